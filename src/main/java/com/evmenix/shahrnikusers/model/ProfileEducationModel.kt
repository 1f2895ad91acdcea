/*
 * Holds an optional education code and comment, both defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class ProfileEducationModel(
    val tiEducation: Int? = null,
    val strComment: String? = null
)
