/*
 * Holds nullable, mutable fields for one comment record; because every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
package com.evmenix.shahrnikusers.model

data class MunicipalMessageCommentModel(
        var iUserManager_User: Int? = null,
        var strSession: String? = null,
        var strComment: String? = null,
        var strFullName: String? = null,
        var strFullDate: String? = null,
        var iLikeDisLikeComment: Int? = null,
        var iORGVoiceMessages: Int? = null
)
