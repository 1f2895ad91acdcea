/*
 * A Gson type token for reading a JSON array as a List of MyCarModel.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.MyCarModel

class EditFormCarListType : TypeToken<List<MyCarModel>>()
