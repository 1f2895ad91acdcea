/*
 * Mutable record of user id, session and message id with like and dislike flags; nothing enforces
 * one flag excluding the other.
 */
package com.evmenix.shahrnikusers.model

data class LikeDislikeModel (
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var iORGVoiceMessages: Int? = null,
    var bDisLike: Boolean? = null,
    var bLike: Boolean? = null,
)
