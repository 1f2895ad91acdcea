/*
 * Mutable result of integer status, city and village codes and names, and error details; all
 * default to null.
 */
package com.evmenix.shahrnikusers.model

data class LocationCityModel(
    var iResult: Int? = null,
    var strCityCode: String? = null,
    var strCityName: String? = null,
    var strVillageCode: String? = null,
    var strVillageName: String? = null,
    var strError: String? = null,
    var bError: Boolean? = null,
)
