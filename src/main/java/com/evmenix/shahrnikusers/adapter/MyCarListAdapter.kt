/*
 * Lists MyCarModel entries, each with a name, an optional insurance-expiry line and an icon. The
 * icon is the image decoded from strImage when one is present; otherwise it is a drawable chosen
 * by tiType. Tapping anywhere on a row passes its model to callBack.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.MyCarModel

/**
 * context is kept for string and drawable lookups during binding. Inflation uses the parent's
 * context instead.
 */
class MyCarListAdapter(
    private var list: List<MyCarModel>,
    private val context: Context,
    private val callBack: (MyCarModel) -> Unit
) : RecyclerView.Adapter<MyCarListAdapter.VH>() {

    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val txtName = item.findViewById<TextView>(R.id.txtName)
        val txtInsurance = item.findViewById<TextView>(R.id.txtInsurance)
        val icon = item.findViewById<ImageView>(R.id.imgIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_car_list, parent, false)
        return VH(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {

        val model = list[position]

        holder.txtName.text = model.strName

        // The line is hidden when there is no expiry date. Otherwise it reads as the localized
        // insExpireDate_ label, a colon and the date, for example "<label>: value".
        if (model.strInsExpireDate.isNullOrEmpty())
            holder.txtInsurance.visibility = View.GONE
        else {
            holder.txtInsurance.visibility = View.VISIBLE
            holder.txtInsurance.text =
                "${context.getString(R.string.insExpireDate_)}: ${model.strInsExpireDate}"
        }

        // Without an image, tiType 0 gives the car drawable and tiType 1 gives the motorcycle
        // drawable.
        if (model.strImage.isNullOrEmpty()) {

            if (model.tiType == 0)
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_car))
            else if (model.tiType == 1)
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_motorcycle
                    )
                )

        } else
            holder.icon.setImageBitmap(StringHelper.b64ToImage(model.strImage ?: ""))

        holder.itemView.setOnClickListener {
            callBack(model)
        }

    }

}
