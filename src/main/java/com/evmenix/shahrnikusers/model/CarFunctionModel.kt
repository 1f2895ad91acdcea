/*
 * Holds a car's function values for a user and session: date and time strings plus two Float
 * measures, each nullable and defaulting to null.
 */
package com.evmenix.shahrnikusers.model

/**
 * The generated equals and copy use all thirteen properties.
 */
data class CarFunctionModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var iMyCar: Int? = null,
    var strSDate: String? = null,
    var strEDate: String? = null,
    var strDate: String? = null,
    var strSTime: String? = null,
    var strETime: String? = null,
    var strFunction: String? = null,
    var strAbsoulatFunction: String? = null,
    var strParkTime: String? = null,
    var fGasPer100: Float? = null,
    var Distance: Float? = null
)
