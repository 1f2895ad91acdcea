/*
 * Holds one comment entry: text, date and name strings plus two Int fields, all nullable and null
 * by default.
 */
package com.evmenix.shahrnikusers.model

data class PoiCommentsListModel(
    var strComment: String? = null,
    var strFullDate: String? = null,
    var strFullName: String? = null,
    var iUserManager_User: Int? = null,
    var iMyPOI_LikeComment: Int? = null
)
