/*
 * Immutable holder of a session string and two required integer fields.
 */
package com.evmenix.shahrnikusers.model

data class RequestVoiceModel (
    val strSession: String,
    val iUserManager_User: Int,
    val iUserReqest: Int

)
