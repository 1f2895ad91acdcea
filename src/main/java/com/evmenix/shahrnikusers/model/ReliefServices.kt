/*
 * Read-only record of five nullable strings, each defaulting to null, so any of them can be left
 * out.
 */
package com.evmenix.shahrnikusers.model

data class ReliefServices(
    val strPlak:String? = null,
    val strColor:String? = null,
    val strGPSType_strComment:String?=null,
    val strReason4Request_strComment:String? = null,
    val strReliefRequestType_strComment:String? = null
)
