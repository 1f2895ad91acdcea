/*
 * Immutable record for an uploaded form entry: error text, comment, file, several ids, result
 * code, date and delete flag, all nullable.
 */
package com.evmenix.shahrnikusers.model

data class NormalFormUploadModel(
    val strError: String? = null,
    val strComment: String? = null,
    val strFile : String? = null,
    val iApplicationForms : Int? = null,
    val iUserManager_User : Int? = null,
    val iUserApplicationForms : Int? = null,
    val iResult : Int? = null,
    val strFullDate : String? = null,
    val bDelete : Boolean? = null
)
