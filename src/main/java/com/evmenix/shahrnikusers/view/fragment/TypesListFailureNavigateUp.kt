/*
 * When invoked, leaves the form by calling navigateUp on the fragment's NavController, which
 * returns one level up the navigation graph.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

internal class TypesListFailureNavigateUp(private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
