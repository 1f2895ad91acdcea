/*
 * Shows a green confirmation InfoDialog with the got-it label and gives it a
 * TypesListOkNavigateUp, so the screen is left only when InfoDialog invokes that callback.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.view.dialog.InfoDialog

internal class TypesListOkDialog(private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override fun invoke() {
        InfoDialog.show(fragment.requireContext(), fragment.getString(R.string.response_ok), fragment.getString(R.string.got_it), R.color.green, R.drawable.ic_confirm, TypesListOkNavigateUp(fragment))
    }
}
