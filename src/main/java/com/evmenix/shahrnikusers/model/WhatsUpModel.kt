/*
 * Carries a caption, a comment, three URL strings and two integer codes, each defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class WhatsUpModel(
    var strCaption: String? = null,
    var strComment: String? = null,
    var strURL: String? = null,
    var strCafebazarURL: String? = null,
    var strGooglePlayURL: String? = null,
    var iResult: Int? = null,
    var iType: Int? = null,
)
