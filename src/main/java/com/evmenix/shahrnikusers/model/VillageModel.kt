/*
 * Pairs a read-only village code with its name, both nullable.
 */
package com.evmenix.shahrnikusers.model

data class VillageModel(
    val strVillageCode: String? = null,
    val strVillageName: String? = null,
)
