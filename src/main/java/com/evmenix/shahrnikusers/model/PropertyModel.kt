/*
 * Carries a property record (user id, session, postal code, address parts, coordinates), with
 * every field nullable and defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class PropertyModel(
    val iUserManager_User: Int? = null,
    val strSession: String? = null,
    val strPostalCode: String? = null,
    val strBlock: String? = null,
    val strMelk: String? = null,
    val strSakhteman: String? = null,
    val strAparteman: String? = null,
    val strSenf: String? = null,
    val fLat: Double? = null,
    val fLon: Double? = null
)
