/*
 * Gson type token that keeps the generic List<PoiTypeModel> type for deserialization.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.PoiTypeModel

internal class PoiTypeListTypeToken : TypeToken<List<PoiTypeModel>>()
