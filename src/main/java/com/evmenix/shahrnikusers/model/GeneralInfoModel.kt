/*
 * Immutable, all-nullable values that pair a user and session with subject, type and civil-project
 * ids.
 */
package com.evmenix.shahrnikusers.model

data class GeneralInfoModel(
    val iUserManager_User: Int? = null,
    val strSession: String? = null,
    val tiGeneralInfoSubject: Int? = null,
    val tiType: Int? = null,
    val iCivilProjects: Int? = null,
)
