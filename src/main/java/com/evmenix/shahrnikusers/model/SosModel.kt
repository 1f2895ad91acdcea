/*
 * Mutable record of a user, session, coordinates and error flags; every field defaults to zero,
 * empty or false.
 */
package com.evmenix.shahrnikusers.model

data class SosModel(
    var iUserManager_User: Int = 0,
    var strSession: String = "",
    var fLat: Double = 0.0,
    var fLong: Double = 0.0,
    var ISSessionExpired: Boolean = false,
    var bError: Boolean = false,
    var strError: String = "",
)
