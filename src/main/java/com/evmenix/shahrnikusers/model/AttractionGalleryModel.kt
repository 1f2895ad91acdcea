/*
 * Immutable gallery entry pairing an image string and comment with attraction and gallery ids; all
 * fields default to null.
 */
package com.evmenix.shahrnikusers.model

data class AttractionGalleryModel(
    val strComment: String? = null,
    val iAttractionGallery: Int? = null,
    val iAttraction: Int? = null,
    val strImage: String? = null
)
