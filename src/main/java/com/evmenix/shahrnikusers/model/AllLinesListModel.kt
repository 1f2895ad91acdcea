/*
 * Holds one bus line's id, name, code, colour and stop list; every field may be null.
 */
package com.evmenix.shahrnikusers.model

data class AllLinesListModel(
    var iBusLine: Int? = null,
    var strBusLineName: String? = null,
    var strBusLineCode: String? = null,
    var strColor: String? = null,
    var lstBusStop: List<StationList>? = null
)
