/*
 * Holds one record of counts, flags and text as a mutable data class, with every field nullable
 * and defaulting to null, so it can be built with no arguments and filled in later.
 */
package com.evmenix.shahrnikusers.model

/**
 * Equality, hashCode and copy use all sixteen properties because each is declared in the primary
 * constructor, so changing a var after storing the object in a hash set changes its hash.
 */
data class MunicipalMessagesModel(
    var iORGVoiceMessages: Int? = null,
    var iUserVoiceMessages: Int? = null,
    var iUserManager_User: Int? = null,
    var iOrganizationalUser: Int? = null,
    var iBeHeard: Int? = null,
    var iDisLike: Int? = null,
    var iComment: Int? = null,
    var iLike: Int? = null,
    var bLiked: Int? = null,
    var bDisLiked: Int? = null,
    var strAvatar: String? = null,
    var strSession: String? = null,
    var strOrganizationalRole_strComment: String? = null,
    var strFullName: String? = null,
    var strTime: String? = null,
    var strDate: String? = null

)
