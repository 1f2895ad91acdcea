/*
 * Bundles one form submission: identifiers, a latitude and longitude, and the list of entered item
 * values.
 */
package com.evmenix.shahrnikusers.model

data class DynamicFormSubmitModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var iForms: Int? = null,
    var fLat: Double? = null,
    var fLon: Double? = null,
    var mdlFormItem: List<DynamicFormSubmitValuesModel>? = null,
)
