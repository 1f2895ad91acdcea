/*
 * Manages the user's cartable: it fetches every CartableModel for the logged-in user, marks a
 * single item as visited and deletes an item. Each action is an asynchronous Retrofit call whose
 * non-null result goes to its own LiveData. The fetch and the visit read the user id and session
 * from the global Constant.user, so a user must be logged in before they are called. Only delete
 * shows the LoadingDialog, and it hides the dialog on every outcome, while each null body or
 * failure goes to RequestFailedHelper.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.CartableModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartableViewModel : ViewModel() {

    private val liveData = MutableLiveData<List<CartableModel>>()
    private val liveDataVisit = MutableLiveData<CartableModel>()
    private val liveDataDelete = MutableLiveData<String>()

    fun loadData(context: Context) {
        getData(context)
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException, and the visit
     * request is then started on the UI thread through runOnUiThread.
     */
    fun setVisit(context: Context, model: CartableModel) {
        (context as Activity).runOnUiThread(Runnable {
            visit(context, model)
        })
    }

    fun deleteCartable(context: Context, model: CartableModel) {
        delete(context, model)
    }

    private fun visit(context: Context, model: CartableModel) {
        // Both !! assertions throw NullPointerException when the user id or the session is
        // missing, so in that case no request is sent and no failure message is shown.
        ApiInstance.api.setCartableVisit(
            model,
            Constant.user.iUserManager_User!!,
            Constant.user.strSession!!
        )
            .enqueue(object : Callback<CartableModel?> {
                override fun onResponse(
                    call: Call<CartableModel?>,
                    response: Response<CartableModel?>
                ) {
                    if (response.body() != null) {
                        liveDataVisit.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<CartableModel?>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })


    }

    /**
     * Both callbacks hide the dialog before anything else, so it closes on success, on a null body
     * and on failure.
     */
    private fun delete(context: Context, model: CartableModel) {
        LoadingDialog.show(context)
        ApiInstance.api.deleteCartable(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataDelete.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }
        })

    }


    private fun getData(context: Context) {
        // Sends the whole Constant.user object together with its session, and strSession must be
        // non-null or this throws before anything is enqueued.
        ApiInstance.api.getCartableData(Constant.user, Constant.user.strSession!!)
            .enqueue(object : Callback<List<CartableModel>?> {
                override fun onResponse(
                    call: Call<List<CartableModel>?>,
                    response: Response<List<CartableModel>?>
                ) {
                    if (response.body() != null) {
                        // Replaces the whole list, and an empty list from the server is non-null,
                        // so it is published as it is.
                        liveData.value = response.body()

                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<CartableModel>?>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })

    }

    fun observeLiveData(): LiveData<List<CartableModel>> = liveData
    fun observeLiveDataVisit(): LiveData<CartableModel> = liveDataVisit
    fun observeLiveDataDelete(): LiveData<String> = liveDataDelete
}
