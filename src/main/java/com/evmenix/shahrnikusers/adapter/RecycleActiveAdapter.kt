/*
 * Binds RecycleModel entries into rows whose visible fields depend on the from mode fixed at
 * construction. Mode "A" shows status and estimated weight, and mode "S" shows sale price and
 * weight. Any other value changes neither the texts nor the visibilities of those four views.
 * Every row gets its date, and tapping a row hands its model to callBack.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.RecycleModel

class RecycleActiveAdapter(
    private var list: List<RecycleModel>,
    private val context: Context,
    private val from: String,
    private val callBack: (RecycleModel) -> Unit
) : RecyclerView.Adapter<RecycleActiveAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        RecycleActiveAdapter.VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_active, parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.apply {
            val model = list[position]
            txtDate.text = model.strDate ?: ""
            // Each branch sets all four visibilities so that what a row shows does not depend on
            // the layout's defaults.
            if (from == "A") {
                txtStatus.visibility = View.VISIBLE
                txtWeight.visibility = View.VISIBLE
                txtPrice.visibility = View.GONE
                txtWeight2.visibility = View.GONE

                txtStatus.text =
                    "${context.getString(R.string.status)}: ${model.strWasteStatus_strComment ?: ""}"
                // A null estimated weight prints as 0, giving for example "<almost_weight_ text>:
                // 0 <weight_unit text>".
                txtWeight.text =
                    "${context.getString(R.string.almost_weight_)}: ${model.fEstimatesWeight ?: 0} ${
                        context.getString(R.string.weight_unit)
                    }"

            } else if (from == "S") {
                txtStatus.visibility = View.GONE
                txtWeight.visibility = View.GONE
                txtPrice.visibility = View.VISIBLE
                txtWeight2.visibility = View.VISIBLE


                // The labels are read from string resources, so they follow the device's locale.
                txtPrice.text =
                    "${context.getString(R.string.sold_price)}: ${model.iPrice}"
                txtWeight2.text =
                    "${context.getString(R.string.weight_)}: ${model.fWeight}"
            }
            // The listener is set again on each bind so it captures this position's model, not the
            // model from the holder's earlier bind.
            itemView.setOnClickListener {
                callBack(model)
            }
        }
    }


    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val txtDate: TextView = item.findViewById(R.id.txtDate)
        val txtStatus: TextView = item.findViewById(R.id.txtStatus)
        val txtWeight: TextView = item.findViewById(R.id.txtWeight)
        val txtWeight2: TextView = item.findViewById(R.id.txtWeight2)
        val txtPrice: TextView = item.findViewById(R.id.txtPrice)
    }
}
