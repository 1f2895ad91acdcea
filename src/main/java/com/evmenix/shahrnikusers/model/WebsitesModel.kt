/*
 * Describes one entry with a city code, URL, name and icon, all nullable.
 */
package com.evmenix.shahrnikusers.model

data class WebsitesModel(
    var iSitesAndApplication: Int? = null,
    var strCityCode: String? = null,
    var strURL: String? = null,
    var strName: String? = null,
    var strIcon: String? = null,
)
