/*
 * Keeps the RecycleModel type readable at runtime for Gson deserialization calls.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.RecycleModel

class BundleRecycleModelTokenAlt : TypeToken<RecycleModel>()
