/*
 * Gson type token that keeps the generic List<ErrorModel> type for deserialization.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.ErrorModel

internal class SubmitPoiErrorListType : TypeToken<List<ErrorModel>>()
