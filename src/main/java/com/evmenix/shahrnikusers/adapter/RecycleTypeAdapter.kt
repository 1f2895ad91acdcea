/*
 * Lists the waste types of a pickup request and lets the user enter or change a weight for each.
 * Outside "Detail" mode a tap runs openDialog, whose save button is a RecycleSaveClickListener.
 * When the tapped model's mode is "N" the saved entry goes to addCallBack with "Add"; any other
 * mode sends it to editCallBack with "Edit". updateData only redraws the current list, so it shows
 * changes made to the items that list holds.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.DialogRecycleCatBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.RecycleListModel
import com.evmenix.shahrnikusers.view.fragment.RecycleSaveClickListener

/**
 * The waste types of a pickup request. A type with mode "E" is in the cart and shows its weight, as
 * does every type in "Detail" mode.
 * Tapping a type opens the weight dialog; saving calls addCallBack for a type not yet in the cart
 * and editCallBack for one already there. In "Detail" mode a tap only calls editCallBack.
 */
class RecycleTypeAdapter(
    private var list: List<RecycleListModel>,
    private val context: Context,
    private val doWhat: String,
    private val addCallBack: (RecycleListModel, String) -> Unit,
    private val editCallBack: (RecycleListModel, String) -> Unit
) : RecyclerView.Adapter<RecycleTypeAdapter.VH>() {

    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val imgIcon: ImageView = item.findViewById(R.id.imgIcon)
        val txtTitle: TextView = item.findViewById(R.id.txtTitle)
        val txtWeight: TextView = item.findViewById(R.id.txtWeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_list, parent, false))

    override fun getItemCount(): Int = list.size

    fun updateData() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.txtTitle.text = model.Comment ?: ""
        if (!model.strImage.isNullOrEmpty())
            holder.imgIcon.setImageBitmap(StringHelper.b64ToImage(model.strImage!!))
        else holder.imgIcon.setImageDrawable(null)
        // Example: a type with mode "N" outside Detail mode hides the weight, while the same type
        // in "Detail" mode shows it, reading 0 when fWeight is null.
        if (model.mode == "E" || doWhat == "Detail") {
            holder.txtWeight.visibility = View.VISIBLE
            holder.txtWeight.text =
                "${context.getString(R.string.weight_)}: ${model.fWeight ?: 0} ${context.getString(R.string.weight_unit)}"
        } else holder.txtWeight.visibility = View.GONE
        holder.itemView.setOnClickListener {
            // In "Detail" mode doWhat itself is passed as the action string.
            if (doWhat == "Detail") editCallBack(model, doWhat) else openDialog(model)
        }
    }

    private fun openDialog(model: RecycleListModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogRecycleCatBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen while
        // growing only as tall as its content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.txtTitle.text = model.Comment ?: ""
        // A type already in the cart opens with its saved values.
        if (model.mode == "E") {
            binding.inputWeight.setText(model.fWeight?.toString() ?: "")
            binding.inputAmount.setText(model.strAmount ?: "")
            binding.inputComment.setText(model.strComment ?: "")
        }
        // mode is read once when the dialog opens, so the save decides add or edit from the state
        // at that moment, even if the model changes later.
        val mode = model.mode
        // The listener gets the input fields, the error text, the two input layouts, the tapped
        // model, a fresh RecycleListModel carrying only its iWasteType, and the dialog; what it
        // checks and whether it dismisses is decided inside RecycleSaveClickListener.
        binding.btnPositive.setOnClickListener(
            RecycleSaveClickListener(
                mode, binding.inputAmount, binding.inputWeight, binding.txtError, binding.loAmount,
                binding.loWeight, model, RecycleListModel(iWasteType = model.iWasteType),
                binding.inputComment, dialog
            ) { _, entry ->
                if (mode == "N") addCallBack(entry, "Add") else editCallBack(entry, "Edit")
            })
        binding.btnNegative.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
