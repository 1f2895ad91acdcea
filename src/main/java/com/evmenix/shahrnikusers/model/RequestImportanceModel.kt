/*
 * Read-only record of three nullable fields, each defaulting to null when not supplied.
 */
package com.evmenix.shahrnikusers.model

data class RequestImportanceModel(
    val tiRequestImportance: Int? = null,
    val strComment: String? = null,
    val ISSessionExpired: Boolean? = null
)
