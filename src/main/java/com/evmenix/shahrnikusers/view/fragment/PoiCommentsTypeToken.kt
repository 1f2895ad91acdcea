/*
 * Gson TypeToken that captures PoiCommentsModel for deserialization by type.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.PoiCommentsModel

class PoiCommentsTypeToken : TypeToken<PoiCommentsModel>()
