/*
 * After a successful delete, shows the success message through the app's toast helper, then
 * navigates the fragment up one destination.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.App

internal class DeleteRecycleSuccessAction(
    private val fragment: RecycleAddEditFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is no longer attached.
        App().errorToast(
            fragment.requireContext(),
            fragment.getString(R.string.success_delete_request)
        )
        fragment.findNavController().navigateUp()
    }
}
