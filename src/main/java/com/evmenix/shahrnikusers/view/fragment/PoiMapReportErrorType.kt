/*
 * Gson TypeToken capturing ErrorModel, for deserializing JSON into that type.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.ErrorModel

@Suppress("UNUSED")
class PoiMapReportErrorType : TypeToken<ErrorModel>()
