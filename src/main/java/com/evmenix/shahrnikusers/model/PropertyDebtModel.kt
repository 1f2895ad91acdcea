/*
 * Carries one property debt record as nullable fields that all default to null, so any subset can
 * be set and the rest stay null.
 */
package com.evmenix.shahrnikusers.model

/**
 * Only iAmount is numeric; every date and code stays a string.
 */
data class PropertyDebtModel(
    val strPostalCode: String? = null,
    val strNosaziCode: String? = null,
    val strSDate: String? = null,
    val strEDate: String? = null,
    val strSodorDate: String? = null,
    val strGhabzShenaseh: String? = null,
    val strGhabzPardakht: String? = null,
    val strPardakhtDate: String? = null,
    val strStatus: String? = null,
    val strPardakhtURL: String? = null,
    val iAmount: Int? = null
)
