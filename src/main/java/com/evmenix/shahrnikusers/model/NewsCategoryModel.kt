/*
 * Read-only data record of title, icon and code strings plus an iJournalGroup integer, all
 * nullable and null by default.
 */
package com.evmenix.shahrnikusers.model

data class NewsCategoryModel(
        val strTitle: String? = null,
        val strIcon: String? = null,
        val strCode: String? = null,
        val iJournalGroup: Int? = null
)
