/*
 * Shows a short toast with the response_ok string, then navigates the fragment up one destination
 * through its NavController.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R

internal class SaveDoneAction(private val fragment: RecycleAddEditFragment) : () -> Unit {

    override fun invoke() {

        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.response_ok),
            Toast.LENGTH_SHORT
        ).show()

        fragment.findNavController().navigateUp()
    }
}
