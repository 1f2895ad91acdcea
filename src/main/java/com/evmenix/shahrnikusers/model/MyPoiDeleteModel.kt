/*
 * Bundles two integer ids and a session string, each null by default.
 */
package com.evmenix.shahrnikusers.model

data class MyPoiDeleteModel (
    var iUserManager_User : Int? = null,
    var iMyPOI : Int? = null,
    var strSession : String? = null
)
