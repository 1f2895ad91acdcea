/*
 * Binds a mutable list of RequestModel entries to item_request_list rows in a RecyclerView,
 * filling each row's date, time, request number, subject and status text. onCreateViewHolder
 * inflates a row, and VH looks up its views once. onBindViewHolder then fills them for each
 * position: it colours the status and shows a decoded image and a queue turn only when they are
 * present. Tapping a row writes that row's model into the shared Constant.requestDetail and then
 * invokes callBack with the row's bHasWave flag.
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

import com.google.android.material.card.MaterialCardView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.RequestModel

class AllRequestListAdapter(
    val context: Context,
    val list: MutableList<RequestModel>,
    val callBack: (bHasWave: Boolean) -> Unit
) : RecyclerView.Adapter<AllRequestListAdapter.VH>() {

    class VH(val view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.txtTime)
        val date: TextView = view.findViewById(R.id.txtDate)
        val requestNumber: TextView = view.findViewById(R.id.txtRequestNumber)
        val requestSubject: TextView = view.findViewById(R.id.txtRequestSubject)
        val txtTurn: TextView = view.findViewById(R.id.txtTurn)
        val requestStatus: TextView = view.findViewById(R.id.txtRequestStatus)
        /**
         * Captured from the freshly inflated layout before any binding changes it, so the else
         * branch in onBindViewHolder can restore the original colour on a recycled holder that
         * last showed a coloured status.
         */
        val defaultStatusColors = requestStatus.textColors
        val t3: TextView = view.findViewById(R.id.t3)
        val requestImage: ImageView = view.findViewById(R.id.imgRequest)
        val loImage: MaterialCardView = view.findViewById(R.id.loImage)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_request_list, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val m = list[position]
        holder.date.setText(m.strDate)
        holder.time.setText(m.strTime)
        holder.requestNumber.setText(m.iUserReqest.toString())
        holder.requestSubject.setText(m.strDefectType_strComment)
        holder.requestStatus.setText(m.strReqestStatusComment)
        // colour the status text by its status code; other codes use the layout's default colour
        when (m.tiReqestStatus) {
            0 -> {
                holder.requestStatus.setTextColor(ContextCompat.getColor(context, R.color.grey))
            }
            1 -> {
                holder.requestStatus.setTextColor(ContextCompat.getColor(context, R.color.secondary))
            }
            3 -> {
                holder.requestStatus.setTextColor(ContextCompat.getColor(context, R.color.primary))
            }
            4 -> {
                holder.requestStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
            }
            6 -> {
                holder.requestStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            8 -> {
                holder.requestStatus.setTextColor(ContextCompat.getColor(context, R.color.red))

            }
            else -> {
                holder.requestStatus.setTextColor(holder.defaultStatusColors)
            }


        }

        // Rows are recycled, so both branches set visibility explicitly; a null or empty strImage
        // hides the whole image card instead of leaving the previous row's picture showing.
        if (m.strImage.isNullOrEmpty()) {
            holder.loImage.visibility = View.GONE
        } else {
            holder.loImage.visibility = View.VISIBLE
            holder.requestImage.setImageBitmap(
                StringHelper.b64ToImage(m.strImage!!)
            )
        }

        // The turn number and its companion view t3 appear only for a positive turn: an
        // iTurnToHandle of 3 shows "3", while 0, a negative value or null hides both views.
        if (m.iTurnToHandle != null) {
            if (m.iTurnToHandle!! > 0) {
                holder.txtTurn.visibility = View.VISIBLE
                holder.t3.visibility = View.VISIBLE
                holder.txtTurn.text = m.iTurnToHandle.toString()
            } else {
                holder.txtTurn.visibility = View.GONE
                holder.t3.visibility = View.GONE
            }
        } else {
            holder.txtTurn.visibility = View.GONE
            holder.t3.visibility = View.GONE
        }
        // requestDetail is assigned before callBack runs, so the callback can read the tapped
        // request from Constant; bHasWave is unwrapped with !!, so a null value throws when the
        // row is tapped.
        holder.itemView.setOnClickListener {
            Constant.requestDetail = m
            callBack(m.bHasWave!!)

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
