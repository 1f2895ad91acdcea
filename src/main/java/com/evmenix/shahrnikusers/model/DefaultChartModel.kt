package com.evmenix.shahrnikusers.model

// Diagram
data class DefaultChartModel(
    var X: String? = null,
    var Y: Int? = null
)
