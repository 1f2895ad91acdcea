/*
 * Pairs an iMyPOIType number with a strComment string, both nullable and null by default.
 */
package com.evmenix.shahrnikusers.model

data class PoiTypeModel(
    var iMyPOIType: Int? = null,
    var strComment: String? = null
)
