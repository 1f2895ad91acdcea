/*
 * A callback that navigates the given fragment up one step through its NavController.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

internal class ToolbarNavigateUpAction(private val fragment: RecycleAddEditFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
