/*
 * Wraps the fragment's deleteRecycle call as a no-argument callback.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class DeleteRecycleAction(
    private val fragment: RecycleAddEditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.deleteRecycle()
    }
}
