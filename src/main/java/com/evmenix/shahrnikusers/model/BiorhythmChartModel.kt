/*
 * Groups three nullable, mutable lists of ChartModel in one data class, each defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class BiorhythmChartModel(var objBiorhythm_Physical: MutableList<ChartModel>? = null,
                               var objBiorhythm_Emotional: MutableList<ChartModel>? = null,
                               var objBiorhythm_Intellectual: MutableList<ChartModel>? = null
)
