/*
 * Uses Gson to parse the Retrofit response body as a JSON array of RecycleListModel, then hands
 * the list to the fragment: prepareRvCart for "New", getTypeList for "Edit" or "Detail".
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.RecycleListModel
import retrofit2.Response

internal class GetTypesResponseAction(

    private val response: Response<String>, private val doWhat: String,
    private val fragment: RecycleAddEditFragment
) :
    () -> Unit {
    override fun invoke() {
        val gson = Gson()
        val typeList: List<RecycleListModel> = gson.fromJson(
            response.body()!!, object : TypeToken<List<RecycleListModel>>() {}.type
        )


        // For any other doWhat value the parsed list is dropped.
        when (doWhat) {
            "New" -> {
                fragment.prepareRvCart(typeList, doWhat)
            }

            "Edit", "Detail" -> {
                fragment.getTypeList(typeList)
            }
        }
    }
}
