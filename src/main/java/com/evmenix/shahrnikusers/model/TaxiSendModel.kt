/*
 * Mutable holder for an organizational user id, session and latitude/longitude.
 */
package com.evmenix.shahrnikusers.model

data class TaxiSendModel(
    var iOrganizationalUser: Int? = null,
    var strSession:String? = null,
    var fLat:Double? = null,
    var fLon:Double? = null
)
