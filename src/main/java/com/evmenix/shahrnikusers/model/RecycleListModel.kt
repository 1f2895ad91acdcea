/*
 * Mutable entry with waste type, weight, amount, comments and image; only mode is non-null,
 * defaulting to "N".
 */
package com.evmenix.shahrnikusers.model

data class RecycleListModel(
    var iWasteType: Int? = null,
    var fWeight: Float? = null,
    var strComment: String? = null,
    var strAmount: String? = null,
    var mode: String = "N",
    var Comment: String? = null,
    var strImage: String? = null
)
