/*
 * Builds a full-screen, title-less dialog, fills its question, button texts, colours and icons
 * from the arguments, then wires the two buttons. Because it is not cancelable, back presses and
 * taps outside do nothing, so the dialog ends only through one of its two buttons and one of the
 * two callbacks always runs if it was shown.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.DialogQuestionBinding

/**
 * Asks a yes/no question; each button closes the dialog, then runs its callback. Colours and
 * icons are resource ids.
 */
object QuestionDialog {

    fun show(
        activity: Context, question: String, submitBtnText: String, cancelBtnText: String,
        btnColorSubmit: Int, btnColorCancel: Int, btnIconSubmit: Int, btnIconCancel: Int,
        onClickSubmit: () -> Unit, onClickCancel: () -> Unit
    ) {
        val dialog = Dialog(activity)
        val binding = DialogQuestionBinding.inflate(LayoutInflater.from(activity))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        binding.txtTitle.text = question
        binding.btnYes.text = submitBtnText
        binding.btnNo.text = cancelBtnText
        // ContextCompat.getColor throws Resources.NotFoundException for an id that is no colour
        // resource, so a raw ARGB value here fails.
        binding.btnYes.setBackgroundColor(ContextCompat.getColor(activity, btnColorSubmit))
        binding.btnNo.setBackgroundColor(ContextCompat.getColor(activity, btnColorCancel))
        binding.btnYes.icon = ContextCompat.getDrawable(activity, btnIconSubmit)
        binding.btnNo.icon = ContextCompat.getDrawable(activity, btnIconCancel)

        binding.btnYes.setOnClickListener {
            // Dismissing before the callback means a callback that opens another dialog or
            // restarts the app doesn't leave this one on screen.
            dialog.dismiss()
            onClickSubmit()
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
            onClickCancel()
        }

        // Dialog.show throws when the context's window is already gone, such as an activity that
        // finished while the caller was still working; the question is then dropped and neither
        // callback runs.
        try {
            dialog.show()
        } catch (_: Exception) {
        }
    }
}
