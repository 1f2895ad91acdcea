/*
 * Callback that navigates the fragment up one destination in its navigation graph.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

internal class EventNavigateUpAction(
    private val fragment: RecycleAddEditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
