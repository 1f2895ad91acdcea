/*
 * Holds a latitude, longitude and address, each nullable and fixed once built.
 */
package com.evmenix.shahrnikusers.model

data class GeoCodingModel(
    val fLat: Double? = null,
    val fLon: Double? = null,
    val strAddress: String? = null,
)
