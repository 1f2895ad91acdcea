/*
 * Holds one cartable entry with title, URL, content, timestamp and deleted, visited and
 * session-expired flags; every property is nullable and null by default.
 */
package com.evmenix.shahrnikusers.model

data class CartableModel(
    var  iUserCartable: Int? = null,
    var  iUserManager_User: Int? = null,
    var  strDateTime: String? = null,

    var  strTitle: String? = null,
    var  strURL: String? = null,
    var  strContent: String? = null,
    var  strSession: String? = null,

    var  bDeleted: Boolean? = null,
    var  ISSessionExpired: Boolean? = null,
    var  bVisited: Boolean? = null
)
