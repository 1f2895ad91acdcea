/*
 * Fills a RecyclerView with form history rows, binding each row's date, time, title, status text,
 * request-code block and payment chips from one DynamicFormHistoryModel. Rows are inflated once
 * per holder, and the cached views are rebound from the item at the given position. Tapping a row
 * passes that item to the callback.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.DynamicFormHistoryModel

class DynamicFormHistoryAdapter(
    private val context: Context,
    private val list: List<DynamicFormHistoryModel>,
    private val callBack: ((item: DynamicFormHistoryModel) -> Unit)
) :
    RecyclerView.Adapter<DynamicFormHistoryAdapter.VH>() {

    /**
     * Looks up each row's views once when the holder is created, so binding does no repeated
     * findViewById calls.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val date = view.findViewById<TextView>(R.id.txtDate)
        val time = view.findViewById<TextView>(R.id.txtTime)
        val title = view.findViewById<TextView>(R.id.txtTitle)
        val status = view.findViewById<TextView>(R.id.txtStatus)
        val requestCode = view.findViewById<TextView>(R.id.txtRequestCode)
        val loCode = view.findViewById<RelativeLayout>(R.id.loCode)
        val chipNeedPayment = view.findViewById<Chip>(R.id.chipNeedPayment)
        val chipPaid = view.findViewById<Chip>(R.id.chipPaid)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dynamic_form_history, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]

        holder.date.text = item.strDate
        holder.time.text = item.strTime
        holder.title.text = item.strTitle
        // A null request code counts as length 0, so null and "" both show the pending status and
        // hide the code block.
        if ((item.strRequestCode?.length ?: 0) > 0) {
            holder.status.text = context.getString(R.string.progressed)
            holder.loCode.visibility = View.VISIBLE
            holder.requestCode.text = item.strRequestCode
        } else {
            holder.status.text = context.getString(R.string.pending)
            holder.loCode.visibility = View.GONE
        }
        // The listener is set again on every bind, so a recycled row calls back with its current
        // item rather than an earlier one.
        holder.itemView.setOnClickListener {
            callBack.invoke(item)
        }

        //chips
        holder.chipNeedPayment.typeface = StringHelper.setTypeFace(context)
        holder.chipPaid.typeface = StringHelper.setTypeFace(context)
        // Only an amount of exactly 0 hides both chips; a null or nonzero amount shows one of
        // them. For example, amount 5000 with no tracking code shows the need-payment chip, and
        // with a tracking code shows the paid chip.
        if (item.iAmount == null || item.iAmount != 0) {
            if ((item.strTrackingCode ?: "").isEmpty()) {
                holder.chipPaid.visibility = View.GONE
                holder.chipNeedPayment.visibility = View.VISIBLE
            } else {
                holder.chipPaid.visibility = View.VISIBLE
                holder.chipNeedPayment.visibility = View.GONE
            }
        } else {
            holder.chipNeedPayment.visibility = View.GONE
            holder.chipPaid.visibility = View.GONE
        }


    }

}
