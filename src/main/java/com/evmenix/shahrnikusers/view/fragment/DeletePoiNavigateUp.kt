/*
 * Navigates the fragment up one destination. DeletePoiCallback passes it to the delete-success
 * dialog as the callback.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

internal class DeletePoiNavigateUp(private val fragment: AddPoiFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
