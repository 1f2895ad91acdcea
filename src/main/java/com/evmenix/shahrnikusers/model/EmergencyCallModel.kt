/*
 * Describes one essential phone entry with an id, title and icon, each optional.
 */
package com.evmenix.shahrnikusers.model

data class EmergencyCallModel(
    val iEssentialPhones:Int?=null,
    val strTitle: String?=null,
    val strIcon: String?=null
)
