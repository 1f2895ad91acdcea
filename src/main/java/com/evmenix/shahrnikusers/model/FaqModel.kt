/*
 * Holds one FAQ entry; Gson maps JSON keys through @SerializedName values that match the property
 * names exactly as spelled, and every field defaults to null.
 */
package com.evmenix.shahrnikusers.model

import com.google.gson.annotations.SerializedName

data class FaqModel(
    @SerializedName("strAnswear")
    val strAnswear: String? = null,
    @SerializedName("strQesation")
    val strQesation: String? = null,
    @SerializedName("iFAQ")
    val iFAQ: Int? = null,
    @SerializedName("ISSessionExpired")
    val ISSessionExpired: Boolean? = null,
)
