/*
 * Holds one record of twenty nullable properties, each defaulting to null, so an instance can be
 * created empty and filled field by field.
 */
package com.evmenix.shahrnikusers.adapter

/**
 * Being a data class, equals, hashCode, copy and toString use all twenty properties, and since
 * each is a var, reassigning one changes equality and hash.
 */
data class AutomationListModel(
    var iOfficialLetter: Int? = null,
    var iUserManager_User: Int? = null,
    var tiOfficialLetter_Status: Int? = null,
    var tiOfficialLetter_Type: Int? = null,
    var tiZoneNum: Int? = null,
    var tiSubregion: Int? = null,
    var bSecret: Boolean? = null,
    var strSaveFullDate: String? = null,
    var strTitle: String? = null,
    var strContent: String? = null,
    var strAudience: String? = null,
    var strConsiderationFullDate: String? = null,
    var strMailroomNo: String? = null,
    var strCityCode: String? = null,
    var strVillageCode: String? = null,
    var strOfficialLetter_Status_strComment: String? = null,
    var strOfficialLetter_Type_strComment: String? = null,
    var strResponse: String? = null,
    var strResponseFullDate: String? = null,
    var strCurrentLocation: String? = null
)
