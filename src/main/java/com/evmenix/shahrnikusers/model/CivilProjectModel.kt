/*
 * Holds one civil project record: location codes, dates kept as strings, the parties involved,
 * budget, progress figures, coordinates and its nested comment list.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property is a nullable var defaulting to null, so an instance can be built with no
 * arguments and filled later; readers must null-check each field.
 */
data class CivilProjectModel(
    var iCivilProjects: Int? = null,
    var iLike: Int? = null,
    var iComment: Int? = null,
    var strCityCode: String? = null,
    var strVillageCode: String? = null,
    var strTitle: String? = null,
    var strSDate: String? = null,
    var strEDate: String? = null,
    var strEmployer: String? = null,
    var strConsultant: String? = null,
    var strContractor: String? = null,
    var iBudget: Int? = null,
    var strBudgetSupplier: String? = null,
    var fFinancialProgress: Float? = null,
    var fPhysicalProgress: Float? = null,
    var strComment: String? = null,
    var fLon: Double? = null,
    var fLat: Double? = null,
    var strImage: String? = null,
    var strAddress: String? = null,
    var mdlCivilProjects_LikeComment: List<CivilProjectCommentModel>? = null,
    var bLiked: Int? = null
)
