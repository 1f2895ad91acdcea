/*
 * After a successful edit, shows a short confirmation toast and then navigates the fragment up one
 * destination.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R

internal class EditRecycleSuccessAction(
    private val fragment: RecycleAddEditFragment
) : () -> Unit {
    override fun invoke() {
        // Uses requireContext, so the fragment must still be attached.
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.response_ok),
            Toast.LENGTH_SHORT
        ).show()
        fragment.findNavController().navigateUp()
    }
}
