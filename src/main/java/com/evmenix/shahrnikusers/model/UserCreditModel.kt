/*
 * Holds two nullable integer scores that default to null.
 */
package com.evmenix.shahrnikusers.model

data class UserCreditModel(
    var tiScore: Int? = null,
    var iCredit: Int? = null,
)
