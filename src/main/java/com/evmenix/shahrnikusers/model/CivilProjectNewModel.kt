/*
 * Pairs a user session with a comment or like flag aimed at one civil project.
 */
package com.evmenix.shahrnikusers.model

/**
 * The like flag here is a nullable Boolean, unlike the Int bLiked in CivilProjectModel.
 */
data class CivilProjectNewModel(
    var iUserManager_User: Int? = null,
    var strSession: String? = null,
    var strComment: String? = null,
    var iCivilProjects: Int? = null,
    var iCivilProjects_LikeComment: Int? = null,
    var bLike: Boolean? = null
)
