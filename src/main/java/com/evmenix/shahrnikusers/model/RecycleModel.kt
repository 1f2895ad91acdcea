/*
 * Holds one record of numeric and text values, all nullable and mutable, so an instance can start
 * empty and be filled in field by field.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property defaults to null, and the generated equals, hashCode and copy cover all
 * twenty-two of them.
 */
data class RecycleModel(
    var iZistYar: Int? = null,
    var iUserManager_User: Int? = null,
    var tiWasteStatus: Int? = null,
    var iEstimatesPrice: Int? = null,
    var fEstimatesWeight: Float? = null,
    var Flon: Float? = null,
    var fLat: Float? = null,
    var strAddress: String? = null,
    var strSession: String? = null,
    var strDispatchTime: String? = null,
    var strDispatchDate: String? = null,
    var strDate: String? = null,
    var fWeight: Float? = null,
    var iPrice: Int? = null,
    var strSalerComment: String? = null,
    var strBuyerComment: String? = null,
    var strWasteStatus_strComment: String? = null,
    var strName: String? = null,
    var strMobile: String? = null,
    var strFamily: String? = null,
    var strShaba: String? = null,
    var strComment: String? = null
)
