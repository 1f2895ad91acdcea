/*
 * Holds one dynamic form item parsed from JSON by Gson; every field is nullable, so absent keys
 * stay null.
 */
package com.evmenix.shahrnikusers.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName pins the JSON key, so renaming a property does not break parsing.
 */
data class DynamicFormItemsModel(
    @SerializedName("iFormItem")
    var iFormItem: Int? = null,
    @SerializedName("iForm")
    var iForm: Int? = null,
    @SerializedName("tiItemType")
    var tiItemType: Int? = null,
    @SerializedName("strTitle")
    var strTitle: String? = null,
    @SerializedName("strValue")
    var strValue: String? = null,
    @SerializedName("bForce")
    var bForce: Boolean? = null,
    @SerializedName("bForCitizenOrOffice")
    var bForCitizenOrOffice: Boolean? = null,
)
