/*
 * Keeps the List<RecycleListModel> type so Gson can parse JSON arrays into it.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.RecycleListModel

class TypesListTypeToken : TypeToken<List<RecycleListModel>>()
