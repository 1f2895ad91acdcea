/*
 * Reads the response body as a JSON list of GpsTypeModel and replaces the fragment's typeList with
 * the result; a null body throws at the !! before typeList changes.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.Gson
import com.evmenix.shahrnikusers.model.GpsTypeModel

import retrofit2.Response

internal class TypesListParse(private val response: Response<String>, private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override fun invoke() {
        val gson = Gson()
        val dummy: List<GpsTypeModel> =
            gson.fromJson(response.body()!!, GpsTypeListType().type)
        fragment.typeList = dummy
    }
}
