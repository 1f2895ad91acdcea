/*
 * Takes the bitmap from a signature capture for one form item. It sends the string that
 * StringHelper.imageToB64 builds from the bitmap to the adapter's callBack and keeps the bitmap
 * itself in adapter.sBitmap. It then shows the bitmap in the row with a cancel icon and turns the
 * importance label green.
 */
package com.evmenix.shahrnikusers.adapter

import android.graphics.Bitmap
import android.view.View

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

class SignatureCaptureCallback(
    private val adapter: DynamicFormItemsAdapter,
    private val data: DynamicFormItemsModel,
    private val vh: DynamicFormItemsAdapter.VH
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        adapter.callBack(StringHelper.imageToB64(bitmap), data)
        adapter.sBitmap = bitmap
        vh.cvSignature.visibility = View.VISIBLE
        vh.imgCancelSignature.visibility = View.VISIBLE
        vh.imgSignature.setImageBitmap(bitmap)
        vh.importance.setTextColor(
            ContextCompat.getColor(
                adapter.context, R.color.green
            )
        )
    }
}
