/*
 * Clears the signature of one form item by hiding the signature card and its cancel icon. It turns
 * the importance label red and sends an empty string to the adapter's callBack. adapter.sBitmap
 * and the bitmap already set on the image view are left unchanged.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

class SignatureClearCallback(
    private val vh: DynamicFormItemsAdapter.VH,
    private val adapter: DynamicFormItemsAdapter,
    private val data: DynamicFormItemsModel
) : Function0<Unit> {
    override fun invoke() {
        vh.cvSignature.visibility = View.GONE
        vh.imgCancelSignature.visibility = View.GONE
        vh.importance.setTextColor(
            ContextCompat.getColor(
                adapter.context,
                R.color.red
            )
        )
        adapter.callBack("", data)
    }
}
