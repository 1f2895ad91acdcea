/*
 * When invoked, leaves the form by calling navigateUp on the fragment's NavController, which
 * returns one level up.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

internal class TypesListOkNavigateUp(private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
