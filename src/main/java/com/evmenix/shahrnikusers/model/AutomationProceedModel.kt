/*
 * Holds seven nullable values, four Int and three String, in one mutable data class with no logic.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every field defaults to null, so a no-argument instance exists; equality compares all seven
 * fields.
 */
data class AutomationProceedModel(var iOfficialLetter_Proceeding: Int? = null,
                                  var iOfficialLetter: Int? = null,
                                  var iOrganizationalUser: Int? = null,
                                  var tiOfficialLetter_Status: Int? = null,
                                  var strActionDescription: String? = null,
                                  var strFullDate: String? = null,
                                  var strOfficialLetter_Status_strComment: String? = null)
