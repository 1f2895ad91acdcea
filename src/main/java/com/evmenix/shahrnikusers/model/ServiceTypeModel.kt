/*
 * Immutable data holder; all three fields default to null when omitted.
 */
package com.evmenix.shahrnikusers.model

data class ServiceTypeModel(
    val iServiceCenterType: Int? = null,
    val strComment: String? = null,
    val strImage: String? = null
)
