/*
 * Binds GeneralInfoResponseModel items to cards whose date text and fallback icon depend on the id
 * given at construction, with each of ids 1 to 5 mapped to its own category drawable. Pictures and
 * icons arrive as strings turned into bitmaps by StringHelper.b64ToImage, and a null or empty
 * string falls back to a placeholder card or to that drawable. filterList swaps the backing list
 * and redraws all rows, and a tap on a row passes its model to callBack.
 */
package com.evmenix.shahrnikusers.adapter

import android.annotation.SuppressLint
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
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.GeneralInfoResponseModel

/**
 * id is read on every bind to choose both the date layout and the default icon; values other than
 * 1 to 5 match no branch in either choice.
 */
class GeneralInfoAdapter(
    var list: List<GeneralInfoResponseModel>,
    private val id: Int,
    private val context: Context,
    private val callBack: (GeneralInfoResponseModel) -> Unit): RecyclerView.Adapter<GeneralInfoAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val img :  ImageView = itemView.findViewById(R.id.img)
        val image :  ImageView = itemView.findViewById(R.id.image)
        val loImage :  MaterialCardView = itemView.findViewById(R.id.loImage)
        val txtDate :  TextView = itemView.findViewById(R.id.txtDate)
        val txtTitle :  TextView = itemView.findViewById(R.id.txtTitle)
        val txtAddress :  TextView = itemView.findViewById(R.id.txtAddress)

    }

    fun filterList(filterList: List<GeneralInfoResponseModel>) {
        list = filterList
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_general_info,parent,false)
        return VH(view)

    }

    override fun getItemCount() = list.size

    /**
     * SetTextI18n is suppressed because the date and address texts are built by concatenating
     * localized labels with model fields.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int) {

        val model = list[position]

        // With no picture the image view is hidden and the loImage card shown in its place;
        // otherwise the reverse, with the bitmap taken from strImage.
        if (model.strImage.isNullOrEmpty()) {

            holder.image.visibility = View.GONE
            holder.loImage.visibility = View.VISIBLE

        } else {

            holder.image.visibility = View.VISIBLE
            holder.loImage.visibility = View.GONE

            holder.image.setImageBitmap(StringHelper.b64ToImage(model.strImage))

        }

        // Ids 2 and 3 get one line of dates; ids 1, 4 and 5 add a second line of times. For id 4
        // the text reads "<from_date>: strSDate   <till_date>: strEDate", a newline, then the same
        // pattern with strSTime and strETime. Any other id sets nothing on txtDate.
        when (id) {

            2, 3 -> {

                holder.txtDate.text = context.getString(R.string.from_date) + ": " + model.strSDate + "   " +
                        context.getString(R.string.till_date) + ": " + model.strEDate

            }
            1, 4, 5 -> {

                holder.txtDate.text = context.getString(R.string.from_date) + ": " + model.strSDate + "   " +
                        context.getString(R.string.till_date) + ": " + model.strEDate + "\n" +
                        context.getString(R.string.from_time) + ": " + model.strSTime + "   " +
                        context.getString(R.string.till_time) + ": " + model.strETime

            }

        }

        holder.txtTitle.text = model.strTitle

        // A non-empty strIcon takes priority over the category drawable; with a null or empty icon
        // the drawable is picked by id, and an id outside 1 to 5 sets no image.
        if (model.strIcon.isNullOrEmpty()) {

            when (id) {

                1 -> {

                    holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_conference))

                }
                2 -> {

                    holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_discount))

                }
                3 -> {

                    holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_charity))

                }
                4 -> {

                    holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_direction_svg))

                }
                5 -> {

                    holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_traffic))

                }

            }

        } else {

            holder.img.setImageBitmap(StringHelper.b64ToImage(model.strIcon))

        }

        holder.txtAddress.text = context.getString(R.string.address) + ": " + model.strAddress

        holder.itemView.setOnClickListener {

            callBack(model)

        }

    }

}
