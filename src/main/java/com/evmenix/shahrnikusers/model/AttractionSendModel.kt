/*
 * Mutable bundle of location codes, session, attraction type and group, and user id; every field
 * starts null and can be reassigned after construction.
 */
package com.evmenix.shahrnikusers.model

data class AttractionSendModel(
    var strCityCode:String? = null,
    var strVillageCode:String? = null,
    var strSateCode:String? = null,
    var strSession:String? = null,
    var tiAttractionType:Int? = null,
    var iUserManager_User:Int? = null,
    var tiAttractionGroup:Int? = null
)
