/*
 * An action that finishes the activity hosting the given HomeFragment.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class FinishActivityAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
