/*
 * Gson TypeToken for a List of OtherPoiListModel that keeps the generic element type.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.OtherPoiListModel

class PoiMapListTypeToken : TypeToken<List<OtherPoiListModel>>()
