/*
 * Pairs a nullable attraction type number with its comment text; both default to null.
 */
package com.evmenix.shahrnikusers.model

data class AttractionTypeModel(
    val strComment: String? = null,
    val tiAttractionType: Int? = null
)
