/*
 * One timestamped position sample: date and time strings, speed, temperature, coordinates and
 * angle, each nullable.
 */
package com.evmenix.shahrnikusers.model

data class BusModel (
    val strDate : String? = null,
    val strTime : String? = null,
    val iSpeed : Int? = null,
    val iTemperature : Int? = null,
    val dLatitude : Double? = null,
    val dLongitude : Double? = null,
    val siAngle : Float? = null,

)
