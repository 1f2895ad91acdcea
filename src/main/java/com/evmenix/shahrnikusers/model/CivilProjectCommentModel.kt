/*
 * Mutable comment record of three integers plus comment, date and name strings, where every
 * property defaults to null.
 */
package com.evmenix.shahrnikusers.model

data class CivilProjectCommentModel(
    var iCivilProjects_LikeComment:Int? = null,
    var iUserManager_User: Int? = null,
    var iCivilProjects: Int? = null,
    var strComment: String? = null,
    var strFullDate: String? = null,
    var strFullName: String? = null)
