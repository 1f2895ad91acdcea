/*
 * Car assistance request of numeric codes and a comment; all nullable.
 */
package com.evmenix.shahrnikusers.model

data class CarAssistanceModel(
    val tiGPSType: Int? = null,
    val tiReason4Request: Int? = null,
    val tiReliefRequestType: Int? = null,
    val strComment: String? = null,
)
