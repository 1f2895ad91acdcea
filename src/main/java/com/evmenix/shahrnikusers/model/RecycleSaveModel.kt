/*
 * Mutable record whose fields all default to null, so callers can create it empty and assign each
 * value later.
 */
package com.evmenix.shahrnikusers.model

data class RecycleSaveModel(
    var iUserManager_User: Int?=null,
    var iZistYar: Int?=null,
    var strSession: String?=null,
    var strAddress: String?=null,
    var fLat: Double?=null,
    var Flon: Double?=null,
    var strSalerComment: String?=null,
    var fEstimatesWeight: Float?=null,
    var  lstWasteType: List<RecycleListModel>?=null
)
