/*
 * A Gson type token for reading JSON as one MyCarModel object.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.MyCarModel

class CarModelType : TypeToken<MyCarModel>()
