/*
 * Shows one card per LotteryModel in a RecyclerView, inflating item_lottery and filling five
 * labelled fields from the model. A field's layout is hidden when its value is missing, so a card
 * only shows what that entry carries. Tapping the winners button hands that row's model to
 * callBack. The adapter does no loading or navigation itself.
 */
package com.evmenix.shahrnikusers.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.LotteryModel

/**
 * list is a public var, so it can be replaced from outside. getItemCount and onBindViewHolder read
 * it on each call, so the RecyclerView has to be notified of a change before the rows show it.
 */
class LotteryAdapter(
    var list: List<LotteryModel>,
    var callBack: (LotteryModel) -> (Unit)
) : RecyclerView.Adapter<LotteryAdapter.VH>() {

    /**
     * Looks up each field layout and its inner edit text once per inflated row, so binding only
     * has to set values and visibility.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val loDate: TextInputLayout = itemView.findViewById(R.id.loDate)
        val loExDate: TextInputLayout = itemView.findViewById(R.id.loExDate)
        val loPrizeMoney: TextInputLayout = itemView.findViewById(R.id.loPrizeMoney)
        val loPrizePercent: TextInputLayout = itemView.findViewById(R.id.loPrizePercent)
        val loComment: TextInputLayout = itemView.findViewById(R.id.loComment)
        val inputDate: TextInputEditText = itemView.findViewById(R.id.inputDate)
        val inputExDate: TextInputEditText = itemView.findViewById(R.id.inputExDate)
        val inputPrizeMoney: TextInputEditText = itemView.findViewById(R.id.inputPrizeMoney)
        val inputPrizePercent: TextInputEditText = itemView.findViewById(R.id.inputPrizePercent)
        val inputComment: TextInputEditText = itemView.findViewById(R.id.inputComment)
        val btnWinners: MaterialButton = itemView.findViewById(R.id.btnWinners)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_lottery, parent, false)
        return VH(view)
    }

    override fun getItemCount() = list.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int) {

        val model = list[position]

        // Each field sets visibility in both branches because holders are recycled. A row that hid
        // this field for one entry must show it again for the next.
        if (model.strLotteryDate.isNullOrEmpty())
            holder.loDate.visibility = View.GONE
        else {
            holder.loDate.visibility = View.VISIBLE
            holder.inputDate.setText(model.strLotteryDate)
        }

        if (model.strExpireDate.isNullOrEmpty())
            holder.loExDate.visibility = View.GONE
        else {
            holder.loExDate.visibility = View.VISIBLE
            holder.inputExDate.setText(model.strExpireDate)
        }

        // Zero counts as absent just like null, so an amount of 0 hides the field the same way as
        // no amount.
        if (model.iAmount == 0 || model.iAmount == null)
            holder.loPrizeMoney.visibility = View.GONE
        else {
            holder.loPrizeMoney.visibility = View.VISIBLE
            holder.inputPrizeMoney.setText(model.iAmount.toString())
        }

        if (model.tiDiscountPercent == 0 || model.tiDiscountPercent == null)
            holder.loPrizePercent.visibility = View.GONE
        else {
            holder.loPrizePercent.visibility = View.VISIBLE
            holder.inputPrizePercent.setText(model.tiDiscountPercent.toString())
        }

        if (model.strComment.isNullOrEmpty())
            holder.loComment.visibility = View.GONE
        else {
            holder.loComment.visibility = View.VISIBLE
            holder.inputComment.setText(model.strComment)
        }

        // The listener is set again on every bind so it captures the model at the current
        // position, not the one from an earlier row that used this holder.
        holder.btnWinners.setOnClickListener {
            callBack(model)
        }

    }

}
