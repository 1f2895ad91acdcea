/*
 * Holds a point to save: user id and session string plus type, title, address, coordinates, public
 * flag, comment and an image string, all nullable.
 */
package com.evmenix.shahrnikusers.model

data class MyPoiSaveModel(
    var iUserManager_User : Int? = null,
    var strSession : String? = null,
    var iMyPOIType : Int? = null,
    var strTitle : String? = null,
    var strAddress : String? = null,
    var fLat : Double? = null,
    var fLon : Double? = null,
    var bPublic : Boolean? = null,
    var strComment : String? = null,
    var strImage : String? = null,
    var iMyPOI : Int? = null
)
