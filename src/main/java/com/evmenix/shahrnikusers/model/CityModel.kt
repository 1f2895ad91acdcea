/*
 * Immutable pair of nullable strings, a code and a name, both defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class CityModel(val CityCode : String? = null, val strCityName : String? = null)
