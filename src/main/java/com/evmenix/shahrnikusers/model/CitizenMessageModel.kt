/*
 * Immutable value holder of a session string and three integers, each defaulting to null.
 */
package com.evmenix.shahrnikusers.model

data class CitizenMessageModel(
    val strSession: String? = null,
    val iOrganizationalUser: Int? = null,
    val iMC_ActiveManager: Int? = null,
    val iUserManager_User: Int? = null
)
