/*
 * Holds one comment with its date text and commenter name; all fields may be null.
 */
package com.evmenix.shahrnikusers.model

data class AttractionCommentModel(
    var strComment: String? = null,
    var strDate: String? = null,
    var strUserManager_User_strName: String? = null
)
