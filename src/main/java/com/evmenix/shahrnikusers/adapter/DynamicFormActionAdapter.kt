/*
 * Shows the read-only action history of a dynamic form, with one card per DynamicFormBodyModel.
 * Each card has five labelled fields: name, organizational role, status, comment and time. Binding
 * fills a field only when its source value is non-empty and otherwise hides the whole
 * TextInputLayout, so a card shrinks to the data it actually has. There are no callbacks, and the
 * list is fixed when the adapter is built.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel

class DynamicFormActionAdapter(val list : List<DynamicFormBodyModel>) : RecyclerView.Adapter<DynamicFormActionAdapter.VH>() {
    /**
     * Holds each field's layout, so the label can be hidden with it, and its edit text, which
     * receives the value.
     */
    class VH (view: View) : RecyclerView.ViewHolder(view) {
        val loName : TextInputLayout = view.findViewById(R.id.loName)
        val loJob : TextInputLayout = view.findViewById(R.id.loJob)
        val loStatus : TextInputLayout = view.findViewById(R.id.loStatus)
        val loComment : TextInputLayout = view.findViewById(R.id.loComment)
        val loTime : TextInputLayout = view.findViewById(R.id.loTime)

        val inputName : TextInputEditText = view.findViewById(R.id.inputName)
        val inputJob : TextInputEditText = view.findViewById(R.id.inputJob)
        val inputStatus : TextInputEditText = view.findViewById(R.id.inputStatus)
        val inputComment : TextInputEditText = view.findViewById(R.id.inputComment)
        val inputTime : TextInputEditText = view.findViewById(R.id.inputTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_form_actions, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        // The time row is hidden only when both date and time are null or empty. If either one is
        // present, the row is shown with both parts.
        if (model.strDate.isNullOrEmpty() && model.strTime.isNullOrEmpty()) {
            holder.loTime.visibility = View.GONE
        }else{
            holder.loTime.visibility = View.VISIBLE
            // Joins the date and time with a spaced dash and removes every space from the time, so
            // date "D" and time "10 : 30" give "D  -  10:30". A null time becomes an empty string.
            holder.inputTime.setText("${model.strDate}  -  ${model.strTime?.replace(" " ,"") ?: ""}")
        }
        // Every other field follows the same rule: show and fill it when non-empty, otherwise hide
        // it. Both branches set visibility so that a recycled card does not keep fields from an
        // earlier row.
        if (model.strOrganizationalRole_strComment.isNullOrEmpty()){
            holder.loJob.visibility = View.GONE
        }else{
            holder.loJob.visibility = View.VISIBLE
            holder.inputJob.setText(model.strOrganizationalRole_strComment)
        }

        if (model.strFullName.isNullOrEmpty()){
            holder.loName.visibility = View.GONE
        }else{
            holder.loName.visibility = View.VISIBLE
            holder.inputName.setText(model.strFullName)
        }

        if (model.strFormStatus_strComment.isNullOrEmpty()){
            holder.loStatus.visibility = View.GONE
        }else{
            holder.loStatus.visibility = View.VISIBLE
            holder.inputStatus.setText(model.strFormStatus_strComment)
        }

        if (model.strComment.isNullOrEmpty()){
            holder.loComment.visibility = View.GONE
        }else{
            holder.loComment.visibility = View.VISIBLE
            holder.inputComment.setText(model.strComment)
        }
    }
}
