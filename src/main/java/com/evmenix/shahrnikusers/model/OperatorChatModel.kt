/*
 * Holds chat identifiers in mutable fields; each is nullable and defaults to null, so an empty
 * instance is valid.
 */
package com.evmenix.shahrnikusers.model

data class OperatorChatModel(

	var iUserManager_User: Int? = null,
	var strSession: String? = null,
	var iUserReqest: Int? = null,
	var iUserRquest_Message: Int? = null
)
