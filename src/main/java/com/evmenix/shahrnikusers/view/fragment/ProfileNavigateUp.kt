/*
 * Callback that leaves the profile screen by navigating up through the fragment's navigation
 * controller.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

@Suppress("UNUSED")
class ProfileNavigateUp(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
