/*
 * Mutable data holder of fifteen nullable fields, each defaulting to null, so a partly filled
 * instance can be built and its fields set later.
 */
package com.evmenix.shahrnikusers.model

data class ServiceTypeResponseModel (
    var iServiceCenter:Int?=null,
    var iResult:Int?=null,
    var iServiceCenterType :Int?=null,
    var iPriority:Int?=null,
    var tiScore:Int?=null,
    var strName:String?=null,
    var strError:String?=null,
    var strTel:String?=null,
    var strMobile:String?=null,
    var strAddress:String?=null,
    var strURL:String?=null,
    var bActive:Boolean?=null,
    var ISSessionExpired:Boolean?=null,
    var fLat:Double?=null,
    var fLon:Double?=null
)
