/*
 * Read-only data holder whose four nullable fields all default to null.
 */
package com.evmenix.shahrnikusers.model

data class RequestTypeModel(
    val tiDomain: Int? = null,
    val iDefectType: Int? = null,
    val strComment: String? = null,
    val ISSessionExpired: Boolean? = null
)
