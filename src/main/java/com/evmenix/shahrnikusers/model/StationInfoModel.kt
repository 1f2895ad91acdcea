/*
 * Immutable bus stop record whose counts and times are kept as nullable strings rather than
 * numbers; every field defaults to null, so partial data fits.
 */
package com.evmenix.shahrnikusers.model

data class StationInfoModel(
    val iBusStop :Int?=null,
    val strBusStopName: String? = null,
    val strBusStopCode: String? = null,
    val strComment :String? = null,
    val strLastTime :String? = null,
    val strCountBus :String? = null,
    val strCountBusBeforeYou :String? = null,
    val strCountMovingBus :String? = null,
    val strCountBusInTerminal :String? = null,
    val strCountBusInDTerminal :String? = null,
    val strFirstArrivalTime :String? = null,
    val fLat :Double? = null,
    val fLon :Double? = null,
)
