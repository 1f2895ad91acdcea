/*
 * Describes one bus stop by name, code, comment, numeric id, bFake flag and coordinates.
 */
package com.evmenix.shahrnikusers.model

data class StationListModel(
    val strBusStopName: String?=null,
    val strBusStopCode: String?=null,
    val strComment: String?=null,
    val iBusStop: Int?=null,
    val bFake: Boolean?=null,
    val fLat: Double?=null,
    val fLon: Double?=null
)
