/*
 * Nullable fields for a result code, session-expiry flag, error flag and message.
 */
package com.evmenix.shahrnikusers.model

data class ErrorModel(
    var iResult: Int? = null,
    var ISSessionExpired: Boolean? = null,
    var bError: Boolean? = null,
    var strError: String? = null
)
