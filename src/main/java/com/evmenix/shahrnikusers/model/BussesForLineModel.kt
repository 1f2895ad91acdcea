/*
 * One unit on a bus line, carrying its BusModel position samples; any field, including that list,
 * may be null.
 */
package com.evmenix.shahrnikusers.model

data class BussesForLineModel(
    val strUnitID : String? = null,
    val strBusLineCode : String? = null,
    val strBusLineName : String? = null,
    val strGPSType_strComment : String? = null,
    val strColor : String? = null,
    val strFullName : String? = null,
    val mdlBusPositation : List<BusModel>? = null,
)
