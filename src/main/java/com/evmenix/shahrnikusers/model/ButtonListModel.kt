/*
 * Button list item; all five fields are required and non-null.
 */
package com.evmenix.shahrnikusers.model

data class ButtonListModel(
    val id: String,
    val title: String,
    val icon: Int,
    val isSelected: Boolean,
    val isVisible: Boolean
)
