/*
 * Holds one attraction record as a mutable data holder with coordinates, address and name text,
 * image, score, type, rank, city and village location fields, an active flag and a session-expiry
 * flag.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * later; the generated equals, hashCode and copy cover all properties, including ISSessionExpired.
 */
data class AttractionsModel (
    var fLat: Double? = null,
    var fLon: Double? = null,
    var strAddress:String? = null,
    var strName:String? = null,
    var strFullName:String? = null,
    var strImage:String? = null,
    var tiScore:Int? = null,
    var iAttraction:Int? = null,
    var tiAttractionType:Int? = null,
    var strURL:String? = null,
    var strCommment:String? = null,
    var bActive: Boolean? = null,
    var strCityCode:String? = null,
    var strVillageCode: String? = null,
    var tiRank: Int? = null,
    var strAttractionType_strComment: String? = null,
    var strStateName_City:String? = null,
    var strCityName:String? = null,
    var strStateName_Village:String? = null,
    var strTownship_strName:String? = null,
    var strVillageName:String? = null,
    var ISSessionExpired: Boolean? = null
)
