/*
 * Mutable pair of a user id and session string, both defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class NormalFormHistoryModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
)
