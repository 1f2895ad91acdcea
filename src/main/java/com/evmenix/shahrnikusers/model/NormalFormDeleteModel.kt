/*
 * Mutable holder of a session string and two integer ids, all nullable.
 */
package com.evmenix.shahrnikusers.model

data class NormalFormDeleteModel(
    var strSession: String? = null,
    var iUserApplicationForms: Int? = null,
    var iUserManager_User: Int? = null
)
