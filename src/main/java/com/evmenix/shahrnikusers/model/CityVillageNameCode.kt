/*
 * Mutable record that pairs a result integer and an error string with city and village codes and
 * names, all nullable.
 */
package com.evmenix.shahrnikusers.model

data class CityVillageNameCode(
     var iResult: Int?= null,
     var strCityCode: String?= null,
     var strCityName: String?= null,
     var strVillageCode: String?= null,
     var strVillageName: String?= null,
     var strError: String?= null

)
