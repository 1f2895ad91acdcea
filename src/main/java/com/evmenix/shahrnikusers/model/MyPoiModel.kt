/*
 * Holds one point record: numeric ids and type, latitude and longitude, a public flag, region
 * codes, date and time kept as strings, and text fields.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property is mutable and defaults to null, so an empty instance can be built and then
 * filled field by field.
 */
data class MyPoiModel (
    var iMyPOI : Int? = null,
    var iUserManager_User : Int? = null,
    var iMyPOIType : Int? = null,
    var fLat : Double? = null,
    var fLon : Double? = null,
    var bPublic : Boolean? = null,
    var strStateCode : String? = null,
    var strCityCode : String? = null,
    var strVillageCode : String? = null,
    var strDate : String? = null,
    var strTime : String? = null,
    var strTitle : String? = null,
    var strAddress : String? = null,
    var strComment : String? = null,
    var strMyPOI_Type_strComment : String? = null,
    var strCityName : String? = null,
    var strName : String? = null,
    var strFamily : String? = null

)
