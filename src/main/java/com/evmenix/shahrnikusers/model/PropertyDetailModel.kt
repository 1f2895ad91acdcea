/*
 * Groups a property's descriptive attributes, postal code included, as nullable strings that
 * default to null.
 */
package com.evmenix.shahrnikusers.model

/**
 * Number-like values such as strMaxFloors are held as strings, so callers must parse them and
 * handle null or non-numeric text.
 */
data class PropertyDetailModel(
    val strPostalCode: String? = null,
    val strBlock: String? = null,
    val strMelk: String? = null,
    val strSakhteman: String? = null,
    val strAparteman: String? = null,
    val strSenf: String? = null,
    val strPahneh: String? = null,
    val strZirPahneh: String? = null,
    val strTarakomMojaz: String? = null,
    val strMaxFloors: String? = null,
    val strMaxSatehEshghal: String? = null,
    val strMinAndazehGhataat: String? = null,
    val strMinArzeMaabar: String? = null
)
