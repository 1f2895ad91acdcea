/*
 * Holds a title, an item type, two boolean flags and string and integer values for one dynamic
 * form entry.
 */
package com.evmenix.shahrnikusers.model

/**
 * All fields default to null, so an instance can be built with no arguments.
 */
data class DynamicFormDetailModel (
    var tiItemType: Int? = null,
    var strTitle: String? = null,
    var bForce: Boolean? = null,
    var bForCitizenOrOffice: Boolean? = null,
    var strValue: String? = null,
    var strFormItems_strValue: String? = null,
    var iFormItemValue: Int? = null,
    var iFormItem: Int? = null,
    var iFormValue: Int? = null
)
