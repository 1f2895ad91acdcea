/*
 * Four nullable, mutable properties that each default to null, so construction with no arguments
 * works.
 */
package com.evmenix.shahrnikusers.model

data class RecyclePriceModel(
    var iPrice: Int? = null,
    var iWasteType: Int? = null,
    var strImage: String? = null,
    var strWasteType_strComment: String? = null
)
