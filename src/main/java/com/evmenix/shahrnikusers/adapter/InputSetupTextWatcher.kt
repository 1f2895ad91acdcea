/*
 * Tracks edits in the text input of one dynamic form item and passes each result to the adapter's
 * callBack as that item's answer. The importance label turns red while the field is empty and
 * green otherwise.
 */
package com.evmenix.shahrnikusers.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

class InputSetupTextWatcher(
    private val importance: TextView,
    private val adapter: DynamicFormItemsAdapter,
    private val data: DynamicFormItemsModel,
    private val txtInput: TextInputEditText
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null or empty Editable is sent as an empty string, so erasing the field removes the
        // answer instead of leaving the last text.
        if (s == null || s.isEmpty()) {
            importance.setTextColor(
                ContextCompat.getColor(
                    adapter.context,
                    R.color.red
                )
            )
            adapter.callBack(
                "", data
            )
        } else {
            importance.setTextColor(
                ContextCompat.getColor(
                    adapter.context,
                    R.color.green
                )
            )
            // The field's current text is read from txtInput rather than from s, and is turned
            // into a String by the template.
            adapter.callBack(
                "${txtInput.text}", data
            )
        }
    }
}
