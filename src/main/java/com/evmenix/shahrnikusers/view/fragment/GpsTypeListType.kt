/*
 * A Gson type token for reading a JSON array as a List of GpsTypeModel.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.GpsTypeModel

class GpsTypeListType : TypeToken<List<GpsTypeModel>>()
