/*
 * Shows a chat history between a citizen and an operator. The adapter picks a view type per
 * message from bSendByCitizen and ChatVH.create inflates the matching layout. The adapter also
 * folds the two delivery flags into a three-step status. ChatVH.bind then shows only the part that
 * matches the message type and wires taps to the zoom, map or player dialogs.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.OperatorChatHistoryModel
import com.evmenix.shahrnikusers.view.dialog.MapDialog
import com.evmenix.shahrnikusers.view.dialog.PlayerDialog
import com.evmenix.shahrnikusers.view.dialog.ZoomImageDialog

/**
 * The citizen's messages use item_chat_citizen, the operator's item_chat_manager. A long press on
 * one of the citizen's own messages passes it to callBack (delete).
 */
class OperatorChatAdapter(
    val list: List<OperatorChatHistoryModel>,
    val context: Context,
    val activity: Activity,
    val callBack: (OperatorChatHistoryModel) -> Unit
) : RecyclerView.Adapter<ChatVH>() {

    /**
     * View type 0 is a citizen message and 1 is everything else, including a null bSendByCitizen;
     * onCreateViewHolder turns 0 into the citizen layout.
     */
    override fun getItemViewType(position: Int) = if (list[position].bSendByCitizen == true) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatVH.create(parent, viewType == 0)

    override fun onBindViewHolder(holder: ChatVH, position: Int) {
        val m = list[position]
        // Status is 2 when seen, else 1 when reached, else 0; seen is tested first, so a message
        // with both flags true shows the seen icon.
        holder.bind(context, m.iMesType, m.strMessage, "${m.strDate} ${m.strTime}", m.strMessageImage, m.fLat, m.fLon, m.strWave,
            if (m.bViewByAdience == true) 2 else if (m.bReached_2Adience == true) 1 else 0)
        holder.itemView.setOnLongClickListener {
            if (m.bSendByCitizen == true) callBack(m)
            // Returning true consumes the long press even for operator messages, which trigger
            // nothing.
            true
        }
    }

    override fun getItemCount() = list.size
}

/**
 * One message row; item_chat_citizen and item_chat_manager hold the same views. iMesType 0 is text,
 * 1 an image with its caption, 2 a location with its address, 3 a voice.
 */
class ChatVH(view: View) : RecyclerView.ViewHolder(view) {
    val txtMessage: TextView = view.findViewById(R.id.txtMessage)
    val txtDateTime: TextView = view.findViewById(R.id.txtDateTime)
    val imgStatus: ImageView = view.findViewById(R.id.imgStatus)
    val loImage: LinearLayout = view.findViewById(R.id.loImage)
    val imgMessage: ImageView = view.findViewById(R.id.imgMessage)
    val txtImage: TextView = view.findViewById(R.id.txtImage)
    val loLocation: LinearLayout = view.findViewById(R.id.loLocation)
    val txtAddress: TextView = view.findViewById(R.id.txtAddress)
    val btnPlayVoice: MaterialButton = view.findViewById(R.id.btnPlayVoice)

    /** status: 0 sent, 1 reached, 2 seen. */
    fun bind(context: Context, type: Int?, message: String?, dateTime: String, image: String?, lat: Double?, lng: Double?, wave: String?, status: Int) {
        // Every part's visibility is set on each bind because recycled holders keep what the
        // previous message showed; a type outside 0..3, or null, hides all four parts.
        txtMessage.visibility = if (type == 0) View.VISIBLE else View.GONE
        loImage.visibility = if (type == 1) View.VISIBLE else View.GONE
        loLocation.visibility = if (type == 2) View.VISIBLE else View.GONE
        btnPlayVoice.visibility = if (type == 3) View.VISIBLE else View.GONE
        txtMessage.text = message
        txtImage.text = message
        txtImage.visibility = if (type == 1 && !message.isNullOrEmpty()) View.VISIBLE else View.GONE
        txtAddress.text = message
        txtDateTime.text = dateTime
        // status indexes a three-element array, so it must be 0, 1 or 2.
        imgStatus.setImageResource(arrayOf(R.drawable.ic_send_chat, R.drawable.ic_recieve_chat, R.drawable.ic_seen_chat)[status])
        if (type == 1 && !image.isNullOrEmpty()) {
            imgMessage.setImageBitmap(StringHelper.b64ToImage(image))
            imgMessage.setOnClickListener { ZoomImageDialog.show(context, image) }
        } else {
            // Clearing the picture and its listener stops a recycled row from showing or zooming
            // an earlier message's image.
            imgMessage.setImageDrawable(null)
            imgMessage.setOnClickListener(null)
        }
        // Missing coordinates fall back to 0.0, and the dialog's result callback is ignored.
        loLocation.setOnClickListener {
            MapDialog.show(context, false, context.getString(R.string.show_location_on_the_map), context.getString(R.string.close),
                R.drawable.ic_cancel, LatLng(lat ?: 0.0, lng ?: 0.0)) { _, _ -> }
        }
        btnPlayVoice.setOnClickListener { PlayerDialog.show(context, wave ?: "") }
    }

    companion object {
        /**
         * citizen selects between the two layouts, and inflation uses the parent's context.
         */
        fun create(parent: ViewGroup, citizen: Boolean) = ChatVH(LayoutInflater.from(parent.context)
            .inflate(if (citizen) R.layout.item_chat_citizen else R.layout.item_chat_manager, parent, false))
    }
}
