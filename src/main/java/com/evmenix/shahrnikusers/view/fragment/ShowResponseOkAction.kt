/*
 * Function object that shows a green confirmation dialog with the response-ok text, handing the
 * dialog a NavigateUpAfterResponseAction for the same fragment.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.view.dialog.InfoDialog

internal class ShowResponseOkAction(private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override operator fun invoke() {
        // requireContext throws if the fragment is detached, so invoke this only while it is
        // attached.
        InfoDialog.show(
            fragment.requireContext(), fragment.getString(R.string.response_ok),
            fragment.getString(R.string.got_it),
            R.color.green,
            R.drawable.ic_confirm,
            NavigateUpAfterResponseAction(fragment)
        )
    }
}
