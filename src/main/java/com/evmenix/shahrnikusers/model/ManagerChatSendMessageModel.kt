/*
 * Carries one outgoing manager-chat message (text, image, location and session fields), each
 * nullable and null unless the sender sets it.
 */
package com.evmenix.shahrnikusers.model

data class ManagerChatSendMessageModel(
    var iUserReqest: Int? = null,
    var iOrganizationalUser: Int? = null,
    var iMesType: Int? = null,
    var iUserManager_User: Int? = null,
    var iMC_ActiveManager: Int? = null,
    var strSession: String? = null,
    var strMessageImage: String? = null,
    var strMessage: String? = null,
    var fLon: Double? = null,
    var fLat: Double? = null,
    var strWave: String? = null,
)
