/*
 * Holds one mutable record of a place with its coordinates, codes, date and time, owner name
 * fields, like, save, comment and visit counts, and paging and radius values.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property has a default, so a no-argument instance can be built and filled field by field;
 * only bSaved starts at 0 rather than null. Data class equality, hashCode and copy cover all
 * thirty properties.
 */
data class OtherPoiListModel(
    var iMyPOI:Int?=null,
    var iUserManager_User:Int?=null,
    var iMyPOIType:Int?=null,
    var strStateCode:String?=null,
    var strCityCode:String?=null,
    var strAvatar:String?=null,
    var strVillageCode:String?=null,
    var strDate:String?=null,
    var strTime:String?=null,
    var strTitle:String?=null,
    var strAddress:String?=null,
    var fLat:Double?=null,
    var fLon:Double?=null,
    var bPublic:Boolean?=null,
    var bLike:Int?=null,
    var bSaved:Int?=0,
    var iComment:Int?=null,
    var iSaved:Int?=null,
    var bLiked:Int?=null,
    var strComment:String?=null,
    var strMyPOI_Type_strComment:String?=null,
    var strCityName:String?=null,
    var strName:String?=null,
    var strFamily:String?=null,
    var strImage:String?=null,
    var iLike:Int?=null,
    var iVisite:Int?=null,
    var iCount:Int?=null,
    var fRadius:Int?=null,
    var iPage:Int?=null,
    )
