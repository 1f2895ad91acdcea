/*
 * Holds an outgoing chat message in mutable fields; each is nullable and defaults to null, so
 * callers set only the fields they need.
 */
package com.evmenix.shahrnikusers.model

data class OperatorChatSendModel(

	var iUserManager_User: Int? = null,
	var strSession: String? = null,
	var iUserReqest: Int? = null,
	var strMessage: String? = null,
	var fLon: Double? = null,
	var fLat: Double? = null,
	var iMesType: Int? = null,
	var strMessageImage: String? = null,
	var strWave: String? = null
)
