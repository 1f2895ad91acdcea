/*
 * A callback that runs the fragment's editForm each time it is invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class EditFormAction(private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override fun invoke() {
        fragment.editForm()
    }
}
