/*
 * Groups a nullable list of PoiCommentsListModel entries with a single shared iMyPOI value.
 */
package com.evmenix.shahrnikusers.model

data class PoiCommentsModel(
    var mdlMyPOI_LikeComment: List<PoiCommentsListModel>? = null,
    var iMyPOI: Int? = null
)
