/*
 * All properties are var and default to null, so an instance can be built empty and filled in
 * later.
 */
package com.evmenix.shahrnikusers.model

data class BusLiveSendModel (
    var strSession : String? = null,
    var strCityCode : String? = null,
    var strVillageCode : String? = null ,
    var iBusLine : Int? = null,
    var iUserManager_User : Int? = null,
    var iBusStop : Int? = null,
)
