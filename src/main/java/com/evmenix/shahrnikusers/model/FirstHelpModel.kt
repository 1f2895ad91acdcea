/*
 * Mutable, all-nullable holder for a user id, session string and help id.
 */
package com.evmenix.shahrnikusers.model

data class FirstHelpModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var iHelpID: Int? = null,
)
