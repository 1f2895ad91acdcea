/*
 * Handles a successful edit. It reads the response body as a list of cars, saves the first car as
 * the shared Constant.myCarModel, and then navigates the fragment up one level.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.MyCarModel

import retrofit2.Response

internal class EditFormSuccessConfirm(private val response: Response<String>, private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override fun invoke() {
        //Update myCarModel object
        val gson = Gson()
        // The body must be non-null and the list non-empty, because both the !! and the dummy[0]
        // below throw otherwise.
        val dummy: List<MyCarModel?> =
            gson.fromJson(response.body()!!, EditFormCarListType().type)
        Constant.myCarModel = dummy[0]
        fragment.findNavController().navigateUp()
    }
}
