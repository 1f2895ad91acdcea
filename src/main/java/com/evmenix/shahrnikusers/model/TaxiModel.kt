/*
 * Carries one taxi record with full name, vehicle number, mobile, source and destination,
 * position, speed, passenger count and status.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from partial data,
 * and readers must null-check each field.
 */
data class TaxiModel(
    val strTime: String?=null,
    val strSession: String?=null,
    val strMessage: String?=null,
    val strURL: String?=null,
    val strDate: String?=null,
    val strFullName: String?=null,
    val strVehicleNo: String?=null,
    val strMobile: String?=null,
    val strMobileGroup_strComment: String?=null,
    val strGPSType_strComment: String?=null,
    val strMobileType_strComment: String?=null,
    val strSource: String?=null,
    val strDestination: String?=null,
    val strUnitID: String?=null,
    val iSpeed: Int?=null,
    val tiPassenger: Int?=null,
    val tiStatus: Int?=null,
    val iOrganizationalUser: Int?=null,
    val dLatitude: Double?=null,
    val dLongitude: Double?=null
)
