/*
 * One bus line with its stops; every field is nullable, defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class BussesForStationModel(
    val iBusLine: Int? = null,
    val strBusLineName: String? = null,
    val strBusLineCode: String? = null,
    val strColor: String? = null,
    val lstBusStop: List<BusModel>? = null,


)
