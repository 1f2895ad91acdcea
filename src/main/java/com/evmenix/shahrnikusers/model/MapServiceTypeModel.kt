/*
 * Holds three nullable, mutable fields describing one service-center type, all defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class MapServiceTypeModel(
    var iServiceCenterType: Int? = null,
    var strComment: String? = null,
    var strImage:String? = null
)
