/*
 * Wraps the fragment's saveRecycle call as a no-argument callback.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class SaveRecycleAction(
    private val fragment: RecycleAddEditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.saveRecycle()
    }
}
