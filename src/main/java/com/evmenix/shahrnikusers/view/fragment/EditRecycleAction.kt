/*
 * Wraps the fragment's editRecycle call as a no-argument callback.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class EditRecycleAction(
    private val fragment: RecycleAddEditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.editRecycle()
    }
}
