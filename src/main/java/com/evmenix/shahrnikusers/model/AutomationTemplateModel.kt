package com.evmenix.shahrnikusers.model

/**
 * All fields default to null; data-class equality compares all five, including strContent.
 */
data class AutomationTemplateModel(var iOrganizationalUser: Int? = null,
                                   var strSession: String? = null,
                                   var strTitle: String? = null,
                                   var strContent: String? = null,
                                   var iUserManager_User: Int? = null)
