/*
 * Mutable record of one form entry: two ids, a result code, date, comment, file, plus deletion and
 * session-expiry flags, all nullable.
 */
package com.evmenix.shahrnikusers.model

data class NormalFormHistoryResponseModel(
    var iApplicationForms: Int? = null,
    var iUserApplicationForms: Int? = null,
    var iResult: Int? = null,
    var strFullDate: String? = null,
    var strComment: String? = null,
    var strFile: String? = null,
    var bDelete: Boolean? = null,
    var ISSessionExpired: Boolean? = null,
)
