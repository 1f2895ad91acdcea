/*
 * A callback that reports a failed edit by passing the localized error_message string to the
 * fragment's error method.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.R

internal class EditFormResponseError(private val fragment: SubmitOrEditCarFragment) : () -> Unit {
    override fun invoke() {
        fragment.error(fragment.getString(R.string.error_message))
    }
}
