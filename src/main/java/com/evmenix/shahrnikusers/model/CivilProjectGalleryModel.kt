/*
 * Mutable record of four nullable strings: date, time, comment and image.
 */
package com.evmenix.shahrnikusers.model

data class CivilProjectGalleryModel(
    var strDate: String? = null,
    var strTime: String? = null,
    var strComment: String? = null,
    var strImage: String? = null

)
