/*
 * Pairs a mutable string x with a float y, both nullable.
 */
package com.evmenix.shahrnikusers.model

data class XyModel(
    var x: String? = null,
    var y: Float? = null,
)
