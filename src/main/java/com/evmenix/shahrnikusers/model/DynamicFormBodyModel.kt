/*
 * Bundles user, session, city and village codes, form identifiers and text fields into one mutable
 * data class.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property is nullable and defaults to null, so partial instances are allowed.
 */
data class DynamicFormBodyModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var strCityCode: String? = null,
    var strVillageCode: String? = null,
    var iForm: Int? = null,
    var iForms: Int? = null,
    var iFormGroup: Int? = null,
    var strComment: String? = null,
    var strTitle: String? = null,
    var strFullName: String? = null,
    var strDate: String? = null,
    var strTime: String? = null,
    var strOrganizationalRole_strComment: String? = null,
    var strFormStatus_strComment: String? = null,
    var iFormValue: Int? = null
)
