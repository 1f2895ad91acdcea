/*
 * Holds two nullable state strings, both defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class StateModel(
    val strState: String? = null,
    val strStateName :String? = null,
)
