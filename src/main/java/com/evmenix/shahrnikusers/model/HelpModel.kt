/*
 * Read-only help entry of title, URL and integer type, all optional.
 */
package com.evmenix.shahrnikusers.model

data class HelpModel(
    val strTitle: String? = null,
    val strURL: String? = null,
    val tiType: Int? = null,
)
