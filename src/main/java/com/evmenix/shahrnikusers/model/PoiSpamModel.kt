/*
 * Pairs a user and session string with one iMyPOI_LikeComment value; all fields default to null.
 */
package com.evmenix.shahrnikusers.model

data class PoiSpamModel(
    var iUserManager_User: Int? = null,
    var iMyPOI_LikeComment: Int? = null,
    var strSession: String? = null,
)
