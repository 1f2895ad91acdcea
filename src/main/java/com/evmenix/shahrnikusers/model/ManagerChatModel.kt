/*
 * Holds one chat message record as an immutable value: text, image and time strings, Boolean
 * status flags and a longitude/latitude pair.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields; readers must handle null everywhere, including the flags.
 */
data class ManagerChatModel(
    val iMC_Message: Int? = null,
    val iMesType: Int? = null,
    val iUserRquest_Message: Int? = null,
    val iOrganizationalUser: Int? = null,
    val iUserManager_User: Int? = null,
    val strSession: String? = null,
    val iMC_ActiveManager: Int? = null,
    val strTime: String? = null,
    val strDate: String? = null,
    val strMessage: String? = null,
    val strMessageImage: String? = null,
    val bViewByAdience: Boolean? = null,
    val bReached_2Adience: Boolean? = null,
    val bDeleteBySender: Boolean? = null,
    val bDeleteByRiceiver: Boolean? = null,
    val bSendByCitizen: Boolean? = null,
    val bCitizenLock: Boolean? = null,
    val fLon: Double? = null,
    val fLat: Double? = null,
    val strWave: String? = null
)
