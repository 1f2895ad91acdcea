/*
 * Holds one service-center search item as Gson reads it from JSON, each property matched to the
 * exact key in its @SerializedName. Since every parameter has a default, Kotlin also gives the
 * class a no-argument constructor, so a key missing from the payload leaves its property null.
 */
package com.evmenix.shahrnikusers.model

import com.google.gson.annotations.SerializedName

/**
 * Result, error and session-expiry fields sit flat beside the center's name, contacts and
 * coordinates, so each item carries them too.
 */
data class MapServiceSearchModel(
    @SerializedName("iServiceCenter")
    var iServiceCenter: Int? = null,
    @SerializedName("iResult")
    var iResult: Int? = null,
    @SerializedName("iServiceCenterType")
    var iServiceCenterType: Int? = null,
    @SerializedName("iPriority")
    var iPriority: Int? = null,
    @SerializedName("tiScore")
    var tiScore: Int? = null,
    @SerializedName("strName")
    var strName: String? = null,
    @SerializedName("strError")
    var strError: String? = null,
    @SerializedName("strTel")
    var strTel: String? = null,
    @SerializedName("strMobile")
    var strMobile: String? = null,
    @SerializedName("strAddress")
    var strAddress: String? = null,
    @SerializedName("strURL")
    var strURL: String? = null,
    @SerializedName("fLat")
    var fLat: Double? = null,
    @SerializedName("fLon")
    var fLon: Double? = null,
    @SerializedName("bActive")
    var bActive: Boolean? = null,
    @SerializedName("ISSessionExpired")
    var ISSessionExpired: Boolean? = null
)
