/*
 * Gson TypeToken that keeps ErrorModel as the target deserialization type.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.ErrorModel

@Suppress("UNUSED")
class PoiMapSaveErrorType : TypeToken<ErrorModel>()
