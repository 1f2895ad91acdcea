/*
 * Shows HelpModel entries as rows with a title and a type icon, and passes the tapped model to
 * callBack. The list is a val and no method here swaps it, so the rows stay as given at
 * construction.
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
import com.evmenix.shahrnikusers.model.HelpModel

class HelpMainAdapter(
    val context: Context,
    val list: List<HelpModel>,
    val callBack: (HelpModel) -> Unit):
    RecyclerView.Adapter<HelpMainAdapter.VH>(){

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgLogo : ImageView = itemView.findViewById(R.id.imgLogo)
        val txtName : TextView = itemView.findViewById(R.id.txtName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_help,parent,false)
        return VH(view)

    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {

        val model = list[position]

        holder.txtName.text = model.strTitle

        // tiType 1 gets the video icon; every other value, including unknown ones, falls back to
        // the document icon.
        when (model.tiType) {

            1 -> {

                holder.imgLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_video))

            }
            else -> {

                holder.imgLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_document))

            }

        }

        // The lambda captures this position's model; rebinding a reused row sets a new listener
        // that replaces the old one.
        holder.itemView.setOnClickListener {

            callBack(model)

        }

    }

}
