/*
 * Holds one request record as a plain data holder; every property is a nullable var defaulting to
 * null, so any subset may be set after construction.
 */
package com.evmenix.shahrnikusers.model

/**
 * As a data class, its equals, hashCode, toString and copy cover all 24 constructor properties, so
 * two instances compare equal only when every field matches.
 */
data class RequestModel(
    var iUserReqest: Int? = null,
    var strDate: String? = null,
    var strTime: String? = null,
    var strAddress: String? = null,
    var strReqestStatusComment: String? = null,
    var strDefectType_strComment: String? = null,
    var strImage: String? = null,
    var tiReqestStatus: Int? = null,
    var strComment: String? = null,
    var strRunnerComment: String? = null,
    var fLat: Double? = null,
    var fLong: Double? = null,
    var strWave: String? = null,
    var bHasWave: Boolean? = null,
    var iResult: Int? = null,
    var iDefectType: Int? = null,
    var tiRequestImportance: Int? = null,
    var strError: String? = null,
    var iUserManager_User: Int? = null,
    var strCityCode: String? = null,
    var strSession: String? = null,
    var bConfirmation: Boolean? = null,
    var iZone: Int? = null,
    var iTurnToHandle: Int? = null
)
