/*
 * A callback that runs the fragment's submitForm each time it is invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class SubmitFormAction(private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override fun invoke() {
        fragment.submitForm()
    }
}
