/*
 * Pairs user, session and iMyPOI with a nullable bLike flag; every field defaults to null.
 */
package com.evmenix.shahrnikusers.model

data class PoiLikeModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var iMyPOI: Int? = null,
    var bLike: Boolean? = null
)
