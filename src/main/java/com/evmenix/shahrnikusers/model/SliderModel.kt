/*
 * Mutable data holder of four nullable fields, each defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class SliderModel(
    var iAds: Int? = null,
    var strTitle: String? = null,
    var strImage: String? = null,
    var strURL: String? = null
)
