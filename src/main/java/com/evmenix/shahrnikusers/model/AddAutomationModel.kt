/*
 * Holds the fields sent with a new automation entry; every field may be null except bSecret, which
 * defaults to false.
 */
package com.evmenix.shahrnikusers.model

data class AddAutomationModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var strTitle: String? = null,
    var strAudience: String? = null,
    var strContent: String? = null,
    var bSecret: Boolean = false,
    var iOfficialLetter: Int? = null,
    var strSignature: String? = null
)
