/*
 * One chart point: a date string with its energy level, both nullable and null by default.
 */
package com.evmenix.shahrnikusers.model

data class ChartModel(
    var strDate: String? = null,
    var dEnergyLevel: Double? = null
)
