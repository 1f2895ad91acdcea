/*
 * Success callback that shows a short toast with the response_ok string, then runs the supplied
 * callBack.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.Toast
import com.evmenix.shahrnikusers.R

internal class DeleteCommentSuccess(
    private val fragment: PoiMapFragment,
    private val callBack : () -> Unit
) : () -> Unit {
    override fun invoke() {
        Toast
            .makeText(fragment.requireContext(), fragment.getString(R.string.response_ok), Toast.LENGTH_SHORT)
            .show()
        callBack()
    }
}
