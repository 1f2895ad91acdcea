/*
 * Groups thirteen nullable, mutable values that each default to null, so an instance can start
 * empty and be filled field by field.
 */
package com.evmenix.shahrnikusers.model

/**
 * As a data class, its equality, hashCode and copy cover every property listed here.
 */
data class MyCarModel (
    var iMyCar : Int?    = null,
    var iUserManager_User : Int?    = null,
    var strSession : String? = null,
    var iGPSType : Int? = null,
    var strSIMNum : String? = null,
    var strInsExpireDate : String? = null,
    var strIMEI : String? = null,
    var strVIN : String? = null,
    var strPlak : String? = null,
    var tiType : Int? = null,
    var strName : String? = null,
    var strImage : String? = null,
    var strGPS_strComment : String? = null

)
