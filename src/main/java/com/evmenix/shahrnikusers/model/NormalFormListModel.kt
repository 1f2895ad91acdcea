/*
 * Read-only form record with title, comment, image, file, two ids and a session-expiry flag, each
 * defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class NormalFormListModel(
    val strComment: String? = null,
    val strTitle: String? = null,
    val iApplicationForms: Int? = null,
    val strImage: String? = null,
    val strFile: String? = null,
    val ISSessionExpired: Boolean? = null,
    val iUserManager_User: Int? = null
)
