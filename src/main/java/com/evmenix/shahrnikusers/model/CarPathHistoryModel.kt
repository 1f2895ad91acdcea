/*
 * Holds one recorded point of a car's path (latitude, longitude, angle, speed, distance, date and
 * time), with every property nullable and null by default.
 */
package com.evmenix.shahrnikusers.model

data class CarPathHistoryModel(
    var index: Int? = null,
    var  iUserManager_User: Int? = null,
    var  strSession: String? = null,

    var  iMyCar: Int? = null,
    var  strDate: String? = null,
    var  strTime: String? = null,

    var  dLatitude: Double? = null,
    var  dLongitude: Double? = null,
    var  siAngle: Int? = null,

    var  iSpeed: Int? = null,
    var  fDistance: Float? = null
)
