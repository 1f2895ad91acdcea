/*
 * Loads the lookup lists for a car assistance request (car types, request types and request
 * causes), resolves a GeoCodingModel into an address, and submits the finished request. Each
 * request goes through its own asynchronous Retrofit call. Each public load method forwards to a
 * private method that enqueues the call and publishes any non-null body to the matching LiveData,
 * which the screen reads through the observe methods. The three lists and the submit reply stay
 * raw strings, while the address comes back as a GeoCodingModel. None of these requests shows a
 * loading dialog, and a null body or a failure is reported through RequestFailedHelper.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.CarAssistanceSubmitRequestModel
import com.evmenix.shahrnikusers.model.GeoCodingModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarAssistanceViewModel : ViewModel() {

    /**
     * The five holders are independent: the calls may be made in any order or at the same time,
     * and each callback writes only its own field.
     */
    private val liveDataCarType = MutableLiveData<String>()
    private val liveDataRequestType = MutableLiveData<String>()
    private val liveDataRequestCause = MutableLiveData<String>()
    private val liveDataAddress = MutableLiveData<GeoCodingModel>()
    private val liveDataSubmit = MutableLiveData<String>()

    fun loadDataCarType(context: Context) {
        getDataCarType(context)
    }

    /**
     * Takes no arguments, so the list depends only on the server, and calling it again refetches
     * the list and replaces the earlier value when the new body is non-null.
     */
    private fun getDataCarType(context: Context) {
        ApiInstance.api.getCarAssistanceCarTypes().enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.body() != null) {
                    liveDataCarType.value = response.body()

                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    fun observeLiveDataCarType(): LiveData<String> = liveDataCarType

    fun loadDataRequestType(context: Context) {
        getDataRequestType(context)
    }

    private fun getDataRequestType(context: Context) {
        ApiInstance.api.getCarAssistanceRequestTypes().enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.body() != null) {
                    liveDataRequestType.value = response.body()

                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    fun observeLiveDataRequestType(): LiveData<String> = liveDataRequestType

    fun loadDataRequestCause(context: Context) {
        getDataRequestCause(context)
    }

    private fun getDataRequestCause(context: Context) {
        ApiInstance.api.getCarAssistanceRequestCause().enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.body() != null) {
                    liveDataRequestCause.value = response.body()

                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    fun observeLiveDataRequestCause(): LiveData<String> = liveDataRequestCause

    fun loadDataAddress(context: Context, model: GeoCodingModel) {
        getDataAddress(context, model)
    }

    /**
     * Sends a GeoCodingModel and publishes the GeoCodingModel the server returns, so observers get
     * the deserialized reply rather than the object passed in.
     */
    private fun getDataAddress(context: Context, model: GeoCodingModel) {
        ApiInstance.api.getAddress(model).enqueue(object : Callback<GeoCodingModel?> {

            override fun onResponse(
                call: Call<GeoCodingModel?>,
                response: Response<GeoCodingModel?>
            ) {
                // A non-2xx reply such as 500 has a null body, so it is reported as a failure and
                // any previously published address stays in place.
                if (response.body() != null) {
                    liveDataAddress.value = response.body()

                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<GeoCodingModel?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    fun observeLiveDataAddress(): LiveData<GeoCodingModel> = liveDataAddress

    fun loadDataSubmit(context: Context, model: CarAssistanceSubmitRequestModel) {
        getDataSubmit(context, model)
    }

    /**
     * Each call sends its own request, so two quick calls submit twice and the reply that arrives
     * last overwrites liveDataSubmit.
     */
    private fun getDataSubmit(context: Context, model: CarAssistanceSubmitRequestModel) {
        ApiInstance.api.submitCarAssistanceRequest(model).enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.body() != null) {
                    liveDataSubmit.value = response.body()

                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    /**
     * Observers receive the server's raw reply string and must read success or failure out of it
     * themselves.
     */
    fun observeLiveDataSubmit(): LiveData<String> = liveDataSubmit
}
