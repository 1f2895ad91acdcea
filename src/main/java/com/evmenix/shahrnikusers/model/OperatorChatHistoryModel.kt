/*
 * Mutable record of one chat message with its text, date and time, image field, coordinates,
 * message type and several view, delivery and deletion flags.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property is a nullable var defaulting to null, so an instance can be built empty and its
 * fields, such as isSelected, changed in place afterwards.
 */
data class OperatorChatHistoryModel(
    var iUserRquest_Message: Int? = null,
    var isSelected: Boolean? = null,
    var strTime: String? = null,
    var strDate: String? = null,
    var strMessage: String? = null,
    var bViewByAdience: Boolean? = null,
    var bReached_2Adience: Boolean? = null,
    var bDeleteBySender: Boolean? = null,
    var fLon: Double? = null,
    var fLat: Double? = null,
    var bDeleteByRiceiver: Boolean? = null,
    var iMesType: Int? = null,
    var bSendByCitizen: Boolean? = null,
    var bCitizenLock: Boolean? = null,
    var strMessageImage: String? = null,
    var strWave: String? = null,
    var iUserManager_User: Int? = null,
    var strSession: String? = null,


    )
