/*
 * Shows each website's name and address and loads its icon with Glide. A tap starts an ACTION_VIEW
 * intent for the address through the given activity, so the system chooses an app to open it.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.WebsitesModel

/**
 * The city's important websites and apps: icon, name and address; a tap opens the address.
 */
class WebsitesAdapter(
    private val context: Context,
    private val activity: Activity,
    private val list: List<WebsitesModel>
) : RecyclerView.Adapter<WebsitesAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imgLogo)
        val name: TextView = view.findViewById(R.id.txtName)
        val address: TextView = view.findViewById(R.id.txtAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_websites, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        holder.name.text = item.strName
        holder.address.text = item.strURL
        // The icon is loaded only when strIcon has text, and Glide ties the request to the
        // lifecycle of context.
        if (!item.strIcon.isNullOrEmpty()) Glide.with(context).load(item.strIcon).into(holder.icon)
        holder.itemView.setOnClickListener {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.strURL)))
        }
    }
}
