/*
 * Handles the server's string reply to the delete request that DeletePoiAction sends. Both paths
 * hide the loading dialog first. A reply of exactly "[]" shows a green success dialog, and its
 * button callback navigates the fragment up. A null or empty body reports an error through the
 * fragment, and so does any other body. A transport failure is handed to RequestFailedHelper with
 * the fragment's context.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DeletePoiCallback(private val fragment: AddPoiFragment) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        LoadingDialog.hideLoading()
        if (response.body().isNullOrEmpty()) fragment.error(fragment.getString(R.string.errorData))
        else {
            // An empty JSON array signals a successful delete
            if (response.body().equals("[]"))
                InfoDialog.show(
                    fragment.requireContext(),
                    fragment.getString(R.string.success_delete),
                    fragment.getString(R.string.got_it),
                    R.color.green,
                    R.drawable.ic_confirm,
                    DeletePoiNavigateUp(fragment)
                )
            else
                fragment.error(fragment.getString(R.string.errorData))
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        LoadingDialog.hideLoading()
        RequestFailedHelper.whatHappened(fragment.requireContext())
    }
}
