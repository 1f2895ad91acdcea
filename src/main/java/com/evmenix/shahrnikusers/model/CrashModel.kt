/*
 * Groups a session, device details, an error text and an app version into one mutable data class.
 */
package com.evmenix.shahrnikusers.model

/**
 * All fields default to null, so an empty instance is valid.
 */
data class CrashModel(
    var strActivityName: String? = null,
    var strSession: String? = null,
    var strCellBrand: String? = null,
    var strMobile: String? = null,
    var strCellModel: String? = null,
    var strAndroidVersion: String? = null,
    var strError: String? = null ,
    var AppVersion: String? = null,
    var iUserManager_User: Int? = null
)
