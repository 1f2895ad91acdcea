/*
 * Pairs an integer GPS type with a comment; both can be reassigned or null.
 */
package com.evmenix.shahrnikusers.model

data class GpsTypeModel(
    var iGPSType: Int? = null,
    var strComment: String? = null,
)
