/*
 * Shows a green confirmation InfoDialog with the got-it label. It gives the dialog an
 * EditFormSuccessConfirm that holds the same response, so parsing and navigation happen only when
 * InfoDialog invokes that callback.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.view.dialog.InfoDialog

import retrofit2.Response

internal class EditFormSuccessDialog(private val fragment: SubmitOrEditCarFragment, private val response: Response<String>) : () -> Unit {
    override fun invoke() {
        InfoDialog.show(fragment.requireContext(), fragment.getString(R.string.response_ok), fragment.getString(R.string.got_it), R.color.green, R.drawable.ic_confirm, EditFormSuccessConfirm(response, fragment))
    }
}
