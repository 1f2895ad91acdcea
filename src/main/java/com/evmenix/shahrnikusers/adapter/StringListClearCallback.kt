/*
 * Clears a string-list pick for one form item, mirroring StringListChoiceCallback. It hides the
 * pick text and its cancel icon, turns the importance label red and sends an empty string to the
 * adapter's callBack as the answer.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

class StringListClearCallback(
    private val vh: DynamicFormItemsAdapter.VH,
    private val adapter: DynamicFormItemsAdapter,
    private val data: DynamicFormItemsModel
) : Function0<Unit> {
    override fun invoke() {
        vh.txtStringList.visibility = View.GONE
        vh.imgCancelSl.visibility = View.GONE
        vh.importance.setTextColor(
            ContextCompat.getColor(
                adapter.context, R.color.red
            )
        )
        adapter.callBack("", data)
    }
}
