/*
 * Holds one form history entry: title, date and time strings, request and tracking codes, a
 * comment, ids, an amount, a delete flag and longitude and latitude.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every field is nullable and defaults to null, so construction with no arguments works.
 */
data class DynamicFormHistoryModel(
    var strTitle: String? = null,
    var strDate: String? = null,
    var strTime: String? = null,
    var strRequestCode: String? = null,
    var strTrackingCode: String? = null,
    var strOfficeComment: String? = null,
    var iFormValue: Int? = null,
    var iForm: Int? = null,
    var iUserManager_User: Int? = null,
    var iAmount: Int? = null,
    var bDelete: Boolean? = null,
    var fLon: Double? = null,
    var fLat: Double? = null
)
