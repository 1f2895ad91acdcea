/*
 * Holds the fields of one news item as a flat, mutable record with no behavior of its own.
 */
package com.evmenix.shahrnikusers.model

/**
 * Every property is nullable and defaults to null, so an instance can be created with no arguments
 * and any value left unset stays null. As a data class, its equals, hashCode, toString and copy
 * all cover every one of these properties.
 */
data class NewsModel(
    var iJournal: Int? = null,
    var Category: Int? = null,
    var iNumVisited: Int? = null,
    var strImageURL: String? = null,
    var Source: String? = null,
    var strLink: String? = null,
    var dtDate: String? = null,
    var GUID: String? = null,
    var strCityCode: String? = null,
    var strVillageCode: String? = null,
    var strDateTime: String? = null,
    var strvaridateDateAndTime: String? = null,
    var strTitle: String? = null,
    var strContent: String? = null,
    var strImage: String? = null,
    var bArchive: Boolean? = null,
    var bImportant: Boolean? = null,
    var b4State: Boolean? = null,
    var b4Iran: Boolean? = null,
    var bVisit: Boolean? = null,
    var ISSessionExpired: Boolean? = null,
    var bHasImage: Boolean? = null,
    var Title: String? = null,
    var Summery: String? = null,
    var Img: String? = null,
    var strFullDate: String? = null,
    var Link: String? = null,
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var iJournalGroup: Int? = null,
)
