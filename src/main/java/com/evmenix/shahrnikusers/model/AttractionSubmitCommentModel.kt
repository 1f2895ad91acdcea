/*
 * Comment record carrying attraction, user, text, date and session values; bActive is read-only
 * and defaults to true, while every other field starts null and stays mutable.
 */
package com.evmenix.shahrnikusers.model

data class AttractionSubmitCommentModel(
    val bActive: Boolean = true,
    var iAttraction: Int? = null,
    var iUserManager_User: Int? = null,
    var strComment: String? = null,
    var strDate: String? = null,
    var iAttractionBalog: Int? = null,
    var strSession: String? = null,
)
