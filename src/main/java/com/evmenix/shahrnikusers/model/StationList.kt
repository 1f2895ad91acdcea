/*
 * Mutable stop entry with StationInfoModel's id, name, code, comment and coordinates, plus a
 * nullable bFake flag.
 */
package com.evmenix.shahrnikusers.model

data class StationList(
    var iBusStop :Int? = null,
    var strBusStopName :String? = null,
    var strBusStopCode :String? = null,
    var strComment :String? = null,
    var bFake :Boolean? = null,
    var fLat :Double? = null,
    var fLon :Double? = null,
)
