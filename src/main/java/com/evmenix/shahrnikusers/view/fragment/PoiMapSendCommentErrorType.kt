/*
 * Gson TypeToken holding ErrorModel so JSON can be parsed into it.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.ErrorModel

@Suppress("UNUSED")
class PoiMapSendCommentErrorType : TypeToken<ErrorModel>()
