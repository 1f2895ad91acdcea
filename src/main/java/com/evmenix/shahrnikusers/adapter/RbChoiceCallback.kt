/*
 * Handles a pick from the radio-button list of one form item. It shows the picked text after the
 * your_choose label, reveals the cancel icon and turns the importance label green. It then passes
 * the string unchanged to the adapter's callBack.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

class RbChoiceCallback(
    private val vh: DynamicFormItemsAdapter.VH,
    private val adapter: DynamicFormItemsAdapter,
    private val data: DynamicFormItemsModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        vh.txtRbList.visibility = View.VISIBLE
        vh.imgCancelRb.visibility = View.VISIBLE
        vh.importance.setTextColor(
            ContextCompat.getColor(
                adapter.context, R.color.green
            )
        )
        vh.txtRbList.text = "${adapter.context.getString(R.string.your_choose)}: $it"
        adapter.callBack(it, data)
    }
}
