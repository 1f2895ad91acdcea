/*
 * Records one past car assistance request with its dates, driver, destination, passengers and
 * comments.
 */
package com.evmenix.shahrnikusers.model

/**
 * All fields default to null, so any subset can be supplied.
 */
data class CarAssistanceHistoryModel(
    val strRequestDate: String? = null,
    val strRequestTime: String? = null,
    val strDriverName: String? = null,
    val strDestinationAddress: String? = null,
    val strPassengers: String? = null,
    val iOfficialTrip: Int? = null,
    val strOfficialStatus_strComment: String? = null,
    val strTripDate: String? = null,
    val strComment: String? = null,
    val ReliefServices: ReliefServices? =null,
)
