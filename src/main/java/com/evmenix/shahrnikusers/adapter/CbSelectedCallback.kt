/*
 * Shows a checkbox row's chosen items: reveals the selection text and cancel icon, turns the
 * importance label green, and sends the joined values to the adapter's callback.
 */
package com.evmenix.shahrnikusers.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

internal class CbSelectedCallback(
    private val holder: DynamicFormItemsAdapter.VH,
    private val adapter: DynamicFormItemsAdapter,
    private val model: DynamicFormItemsModel
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        holder.txtCbList.visibility = View.VISIBLE
        holder.imgCancelCb.visibility = View.VISIBLE
        holder.importance.setTextColor(
            ContextCompat.getColor(
                adapter.context,
                R.color.green
            )
        )
        // Joined by an Arabic comma: ["a","b"] gives "a،b", and an empty list gives an empty
        // string.
        val values = TextUtils.join("،", it)
        holder.txtCbList.text = adapter.context.getString(R.string.your_choose) + ": " + values
        adapter.callBack.invoke(values, model)

    }

}
