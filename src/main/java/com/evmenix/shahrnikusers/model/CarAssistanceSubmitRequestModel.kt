/*
 * Gathers the values of a car assistance request, including session, applicant, location and
 * vehicle details, in one object. Every property is a nullable var that defaults to null, so an
 * empty instance can be filled field by field.
 */
package com.evmenix.shahrnikusers.model

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties, strSession included.
 */
data class CarAssistanceSubmitRequestModel(
    var iSystemUser: Int? = null,
    var strSession: String? = null,
    var bGive2MySelf: Boolean? = null,
    var fsLat: Double? = null,
    var fsLon: Double? = null,
    var strApplicantFamily: String? = null,
    var strApplicantMobile: String? = null,
    var tiReason4Request: Int? = null,
    var strColor: String? = null,
    var tiReliefRequestType: Int? = null,
    var strSourceAddress: String? = null,
    var strPlak: String? = null,
    var tiGPSType: Int? = null,
    var strApplicantName: String? = null,
    var strComment: String? = null
)
