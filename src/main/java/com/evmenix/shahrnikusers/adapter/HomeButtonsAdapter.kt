/*
 * Shows home-screen buttons as cards in a RecyclerView and reports taps through callBack with the
 * tapped ButtonListModel. onBindViewHolder picks a card background colour from the row's position
 * and puts the icon and title on the left or right side of the card by position parity. Because
 * both choices depend on position rather than on the model, filterList changes the look of items
 * as well as which items appear.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.ButtonListModel

/**
 * list is reassigned only by filterList, and every override reads it, so getItemCount and binding
 * always agree on the current list.
 */
class HomeButtonsAdapter constructor(
    val context: Context,
    var list: List<ButtonListModel>,
    val callBack: (data: ButtonListModel) -> Unit
) : RecyclerView.Adapter<HomeButtonsAdapter.VH>() {

    /**
     * Each row layout holds both a left and a right image and title slot, and binding shows only
     * one of them.
     */
    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val cvRow: MaterialCardView = item.findViewById(R.id.cvRow)
        val loLeftImage: RelativeLayout = item.findViewById(R.id.loLeftImage)
        val loRightImage: RelativeLayout = item.findViewById(R.id.loRightImage)
        val imgLeft: ImageView = item.findViewById(R.id.imgLeft)
        val imgRight: ImageView = item.findViewById(R.id.imgRight)
        val txtLeft: TextView = item.findViewById(R.id.txtLeft)
        val txtRight: TextView = item.findViewById(R.id.txtRight)

    }

    /**
     * attachToRoot is false because the RecyclerView adds the inflated row itself; passing parent
     * still lets the layout params of item_home_button apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_button, parent, false)
        )

    /**
     * Follows whichever list filterList last set.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Every step in this method writes every view it touches in both branches, because a recycled
     * holder still carries the colour, visibility and text from its previous row.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = list[position]
        // Positions 0 to 7 get blue, pink, yellow, brown, orange, green, red and purple. Positions
        // 8 to 15 repeat the cycle without brown: blue, pink, yellow, orange, green, red, purple,
        // blue. Position 16 and beyond are always green, so position 11 is orange and position 20
        // is green.
        when (position) {

            0 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.blue_light
                )
            )

            1 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.pink_light
                )
            )

            2 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.yellow_light
                )
            )

            3 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.brown_light
                )
            )

            4 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.orange_light
                )
            )

            5 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.green_light
                )
            )

            6 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.red_light
                )
            )

            7 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.purple_light
                )
            )

            8 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.blue_light
                )
            )

            9 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.pink_light
                )
            )

            10 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.yellow_light
                )
            )

            11 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.orange_light
                )
            )

            12 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.green_light
                )
            )

            13 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.red_light
                )
            )

            14 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.purple_light
                )
            )

            15 -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.blue_light
                )
            )

            else -> holder.cvRow.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.green_light
                )
            )
        }
        // Even positions use the left slot and odd positions use the right slot, so position 3
        // shows its icon and title on the right.
        if (position % 2 == 0) {
            holder.loLeftImage.visibility = View.VISIBLE
            // The unused side is GONE rather than INVISIBLE, so it takes no space in the card.
            holder.loRightImage.visibility = View.GONE
            holder.imgLeft.setImageResource(data.icon)
            holder.txtLeft.text = data.title
        } else {
            holder.loLeftImage.visibility = View.GONE
            holder.loRightImage.visibility = View.VISIBLE
            holder.imgRight.setImageResource(data.icon)
            holder.txtRight.text = data.title
        }
        // The listener is replaced on each bind, so a tap reports the model bound last, not the
        // one the recycled view first showed.
        holder.itemView.setOnClickListener {
            callBack(data)
        }
    }

    /** Filter data  **/
    fun filterList(filterList: List<ButtonListModel>) {
        // Positions now index the new list, so colour and side follow the filtered order. An item
        // moved from position 2 to position 0 turns from yellow to blue and stays on the left.
        list = filterList
        // Every visible row is rebound because no per-item change is computed.
        notifyDataSetChanged()
    }
}
