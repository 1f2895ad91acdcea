/*
 * Subclassing TypeToken keeps the RecycleModel type available so Gson can deserialize to it.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.RecycleModel

class BundleRecycleModelToken : TypeToken<RecycleModel>()
