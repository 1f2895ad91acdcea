/*
 * Mutable data holder pairing a nullable iMyPOIType integer with an optional comment string, both
 * defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class MyPoiTypeModel(
        var iMyPOIType: Int? = null,
        var strComment: String? = null
)
