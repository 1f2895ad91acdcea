/*
 * Describes one general-info record with a title, start and end dates and times, an address,
 * coordinates, a link, a comment, an icon and an image.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every field defaults to null, and dates and times stay plain strings, so no parsing happens
 * here.
 */
data class GeneralInfoResponseModel(
    val iGeneralInfo: Int? = null,
    val strTitle: String? = null,
    val strSTime: String? = null,
    val strETime: String? = null,
    val strEDate: String? = null,
    val strSDate: String? = null,
    val strAddress: String? = null,
    val fLat: Double? = null,
    val fLon: Double? = null,
    val strURL: String? = null,
    val strComment: String? = null,
    val strIcon : String? = null,
    val strImage : String? = null,

    )
