/*
 * Gson type token that describes OtherPoiListModel for reflection-based deserialization.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.OtherPoiListModel

internal class OtherPoiListTypeToken : TypeToken<OtherPoiListModel>()
