/*
 * Carries comment text together with user, session and iMyPOI, all nullable and null by default.
 */
package com.evmenix.shahrnikusers.model

data class PoiSaveCommentModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var strComment: String? = null,
    var iMyPOI: Int? = null
)
