/*
 * Bundles three integers, a session string and two Doubles, all nullable and null until set.
 */
package com.evmenix.shahrnikusers.model

data class MyPoiListModel (
    var iUserManager_User : Int? = null,
    var iMyPOI_Type       : Int? = null,
    var iPage             : Int? = null,
    var strSession        : String? = null,
    var fLat              : Double? = null,
    var fLon              : Double? = null

)
