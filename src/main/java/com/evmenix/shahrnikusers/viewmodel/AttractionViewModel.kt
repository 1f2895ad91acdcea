/*
 * Loads the data for an attractions screen: the full attraction list, a filtered list, the
 * attraction types, and the state, city and village lists that feed the filters. Each get method
 * enqueues one Retrofit call and, when the body is not null, sets the matching private LiveData.
 * The screen reads that LiveData only through the paired observe method, which returns it as
 * read-only. A null body or a network failure goes to RequestFailedHelper and leaves the previous
 * value in place. Most methods show LoadingDialog and hide it in their own callbacks, but getState
 * and getType each handle only one side of that.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.AttractionSendModel
import com.evmenix.shahrnikusers.model.AttractionTypeModel
import com.evmenix.shahrnikusers.model.AttractionsModel
import com.evmenix.shahrnikusers.model.CityModel
import com.evmenix.shahrnikusers.model.StateModel
import com.evmenix.shahrnikusers.model.VillageModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AttractionViewModel : ViewModel() {
    /**
     * These fields are private MutableLiveData so that only this class can write them. Each starts
     * as null, so observers receive nothing until the first successful response.
     */
    private var liveDatAttraction = MutableLiveData<List<AttractionsModel>>()
    private var liveDataState = MutableLiveData<List<StateModel>>()
    private var liveDataType = MutableLiveData<List<AttractionTypeModel>>()
    private var liveDataCity = MutableLiveData<List<CityModel>>()
    private var liveDataVillage = MutableLiveData<List<VillageModel>>()
    private var liveDataFilterAttraction = MutableLiveData<List<AttractionsModel>>()

    /**
     * Sends the AttractionSendModel as it is and shows no loading dialog. The result goes to a
     * holder separate from the filtered list, so the two results never overwrite each other.
     */
    fun getAttractions(context: Context, model: AttractionSendModel) {
        ApiInstance.api.getAttractionList(model)
            .enqueue(object : Callback<List<AttractionsModel>> {
                override fun onResponse(
                    call: Call<List<AttractionsModel>>,
                    response: Response<List<AttractionsModel>>
                ) {
                    if (response.body() != null) {
                        liveDatAttraction.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<AttractionsModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    fun observeLiveDataAttraction(): LiveData<List<AttractionsModel>> {
        return liveDatAttraction
    }

    /**
     * Shows the loading dialog, but neither callback here hides it. In this class it is dismissed
     * only when a later request such as getType, getCity, getVillage or getFilteredAttractions
     * completes.
     */
    fun getState(context: Context) {
        LoadingDialog.show(context)
        ApiInstance.api.getState().enqueue(object : Callback<List<StateModel>> {
            override fun onResponse(
                call: Call<List<StateModel>>,
                response: Response<List<StateModel>>
            ) {
                if (response.body() != null) {
                    liveDataState.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<List<StateModel>>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveDataState(): LiveData<List<StateModel>> {
        return liveDataState
    }

    fun getType(context: Context) {
        // Sends the whole Constant.user object as the request payload, whereas the detail screen
        // passes separate id and session values.
        ApiInstance.api.getTypeAttraction(Constant.user)
            .enqueue(object : Callback<List<AttractionTypeModel>> {
                override fun onResponse(
                    call: Call<List<AttractionTypeModel>>,
                    response: Response<List<AttractionTypeModel>>
                ) {
                    // Hides the dialog before checking the body, so it closes on both the success
                    // path and the empty-body path. No dialog is shown in this method, so this
                    // call dismisses whatever another request opened.
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        liveDataType.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<AttractionTypeModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                    LoadingDialog.hideLoading()
                }
            })
    }

    fun observeLiveDataType(): LiveData<List<AttractionTypeModel>> {
        return liveDataType
    }

    /**
     * Passes iState unchanged to the city endpoint. Each successful call replaces the whole city
     * list, so choosing another state swaps the list instead of adding to it.
     */
    fun getCity(context: Context, iState: String) {
        LoadingDialog.show(context)
        ApiInstance.api.getCity(iState).enqueue(object : Callback<List<CityModel>> {
            override fun onResponse(
                call: Call<List<CityModel>>,
                response: Response<List<CityModel>>
            ) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataCity.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<List<CityModel>>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveDataCity(): LiveData<List<CityModel>> {
        return liveDataCity
    }

    /**
     * Takes the same iState argument as getCity but writes to a separate holder, so the city and
     * village lists can both be loaded and both stay available.
     */
    fun getVillage(context: Context, iState: String) {
        LoadingDialog.show(context)
        ApiInstance.api.getVillage(iState).enqueue(object : Callback<List<VillageModel>> {
            override fun onResponse(
                call: Call<List<VillageModel>>,
                response: Response<List<VillageModel>>
            ) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataVillage.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<List<VillageModel>>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveDataVillage(): LiveData<List<VillageModel>> {
        return liveDataVillage
    }

    /**
     * Filtered results go into liveDataFilterAttraction, not liveDatAttraction, so the unfiltered
     * list seen through observeLiveDataAttraction stays intact.
     */
    fun getFilteredAttractions(context: Context, model: AttractionSendModel) {
        LoadingDialog.show(context)
        ApiInstance.api.getFilteredAttraction(model)
            .enqueue(object : Callback<List<AttractionsModel>> {
                override fun onResponse(
                    call: Call<List<AttractionsModel>>,
                    response: Response<List<AttractionsModel>>
                ) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        liveDataFilterAttraction.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<AttractionsModel>>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    fun observeLiveDataFilterAttraction(): LiveData<List<AttractionsModel>> {
        return liveDataFilterAttraction
    }
}
