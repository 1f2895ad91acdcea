/*
 * Bus line details plus its list of stops; every field is optional and defaults to null.
 */
package com.evmenix.shahrnikusers.model

data class BusLiveModel (

    val strBusLineName : String? = null,
    val strBusLineCode : String? = null,
    val strColor : String? = null,
    val iBusLine : Int? = null,
    val lstBusStop : List<StationListModel>? = null,

)
