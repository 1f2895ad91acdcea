/*
 * Pairs a form item id with its string value and force flag, listed under mdlFormItem.
 */
package com.evmenix.shahrnikusers.model

data class DynamicFormSubmitValuesModel(
    var iFormItems: Int? = null,
    var strValue: String? = null,
    var force: Boolean? = null,
)
