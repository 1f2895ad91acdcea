/*
 * Pairs a nullable integer id with a nullable title, both null by default.
 */
package com.evmenix.shahrnikusers.model

data class CbModel(
    var id: Int? = null,
    var title: String? = null
)
