/*
 * Function object that, when invoked, moves the given fragment's navigation one step up the back
 * stack.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

internal class NavigateUpAfterResponseAction(private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
