/*
 * Resets a checkbox row after its selection is cleared: hides the selection text and cancel icon,
 * marks the importance label red, and reports an empty value for the model to the adapter's
 * callback.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

internal class CbClearedCallback(
    private val holder: DynamicFormItemsAdapter.VH,
    private val adapter: DynamicFormItemsAdapter,
    private val model: DynamicFormItemsModel
) : () -> Unit {

    override fun invoke() {
        holder.txtCbList.visibility = View.GONE
        holder.imgCancelCb.visibility = View.GONE
        holder.importance.setTextColor(
            ContextCompat.getColor(
                adapter.context,
                R.color.red
            )
        )
        adapter.callBack.invoke("", model)

    }

}
