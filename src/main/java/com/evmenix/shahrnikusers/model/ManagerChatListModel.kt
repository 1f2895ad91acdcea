/*
 * Holds one row of a manager chat list. All nine properties are mutable, nullable and default to
 * null.
 */
package com.evmenix.shahrnikusers.model

/**
 * Date and start time are kept as separate unparsed strings.
 */
data class ManagerChatListModel(
    var iMC_ActiveManager: Int? = null,
    var iOrganizationalUser: Int? = null,
    var strFullName:String? = null,
    var strManager_strComment:String? = null,
    var strDate:String? = null,
    var strSTime:String? = null,
    var iMeeting:Int? = null,
    var bActive:Boolean? = null,
    var strProfileImage:String? = null
)
