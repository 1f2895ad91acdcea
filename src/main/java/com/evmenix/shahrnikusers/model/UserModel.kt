/*
 * Holds one user's record as a mutable Kotlin data class whose every property is nullable and
 * defaults to null, so an instance can be built with no arguments and then filled in field by
 * field.
 */
package com.evmenix.shahrnikusers.model

/**
 * Being a data class, it gets equals, hashCode, toString and copy over all these constructor
 * properties, so fields left null still count in comparisons, and copy lets one field change while
 * keeping the rest.
 */
data class UserModel(

    var bError: Boolean? = null,
    var ISSessionExpired: Boolean? = null,
    var bActive: Boolean? = null,
    var bRegistering: Boolean? = null,
    var dtLastUserUpadte: String? = null,
    var fLat: Double? = null,
    var fLon: Double? = null,
    var iResult: Int? = null,
    var iUserManager_User: Int? = null,
    var strActivateCode: String? = null,
    var strCV: String? = null,
    var strAddress: String? = null,
    var strAppName: String? = null,
    var strAppVersion: String? = null,
    var strBirthDate: String? = null,
    var strCityCode: String? = null,
    var strCityName: String? = null,
    var strError: String? = null,
    var strFamily: String? = null,
    var strImei: String? = null,
    var strJop: String? = null,
    var strMobile: String? = null,
    var strName: String? = null,
    var strNationalCode: String? = null,
    var strPackageName: String? = null,
    var strPassword: String? = null,
    var strProfileImage: String? = null,
    var strSMSPanelNum: String? = null,
    var strSession: String? = null,
    var strShaba: String? = null,
    var strStaticCityCode: String? = null,
    var strToken: String? = null,
    var strVillageCode: String? = null,
    var strVillageName: String? = null,
    var tiEducation: Int? = null,
    var tiSex: Int? = null,
    var tiStars: Int? = null

)
