/*
 * Forwards a save click from a recycle entry dialog to handleSaveClick, passing the captured
 * inputs, layouts, both models, the dialog and the onSaved callback.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.model.RecycleListModel

/**
 * Everything except the clicked view is fixed at construction, so one listener serves one dialog
 * and its views.
 */
class RecycleSaveClickListener(
    private val mode: String,
    private val amountInput: TextInputEditText,
    private val weightInput: TextInputEditText,
    private val errorView: TextView,
    private val amountLayout: TextInputLayout,
    private val weightLayout: TextInputLayout,
    private val firstModel: RecycleListModel,
    private val secondModel: RecycleListModel,
    private val commentInput: TextInputEditText,
    private val dialog: Dialog,
    private val onSaved: (RecycleListModel, RecycleListModel) -> Unit
) : View.OnClickListener {

    /**
     * The clicked view may be null and is passed unchanged as the last argument, after the
     * constructor values in their declared order.
     */
    override fun onClick(v: View?) {
        handleSaveClick(
            mode,
            amountInput,
            weightInput,
            errorView,
            amountLayout,
            weightLayout,
            firstModel,
            secondModel,
            commentInput,
            dialog,
            onSaved,
            v
        )
    }
}
