/*
 * Keeps at most one comment-and-rating dialog alive, held in static fields, so calling show while
 * one is open does nothing. show builds the dialog, seeds the rating with star, and records the
 * user's rating through touches on the bar. Confirming with a nonzero rating closes and forgets
 * the dialog, then passes the typed comment and the rating to callBackYes. Cancelling only closes
 * and forgets it.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.UrlHelper

object AttractionCommentDialog {

    private var dialog: Dialog? = null
    private var userComment: String? = null
    private var userScore: Float? = null



    fun show(context: Context?, star: Float, callBackYes: (comment: String, score: Float) -> Unit): Unit {
        // A cached dialog for which isHostGone returns true is dropped, so a new one can be built.
        if (dialog?.isHostGone() == true) dialog = null
        if (dialog == null) {
            userScore = star
            // A null context throws here.
            dialog = Dialog(context!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog!!.setContentView(R.layout.dialog_comment_attraction)
            val window = dialog!!.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setWindowAnimations(R.style.dialogAnimation)
            // Back presses and outside taps don't close it, so only the two buttons clear the
            // cached reference.
            dialog!!.setCancelable(false)
            val btnYes = dialog!!.findViewById<MaterialButton>(R.id.btnYes)
            val btnNo = dialog!!.findViewById<MaterialButton>(R.id.btnNo)
            val inputComment = dialog!!.findViewById<TextInputEditText>(R.id.inputComment)
            val score = dialog!!.findViewById<RatingBar>(R.id.score)
            val inputLo = dialog!!.findViewById<TextInputLayout>(R.id.inputLo)
            val txtScore = dialog!!.findViewById<TextView>(R.id.txtScore)
            val imgHelp = dialog!!.findViewById<ImageView>(R.id.imgHelp)

            imgHelp.setOnClickListener {
                UrlHelper.getHelp(context, 19)
            }

            score.rating = star
            // Each touch copies the bar's rating into userScore before the event is passed on; the
            // bar's result decides whether the touch is consumed.
            score.setOnTouchListener { v, event ->
                userScore = score.rating
                score.onTouchEvent(event)
            }

            btnNo.setOnClickListener {
                dialog!!.dismiss()
                dialog = null
            }
            btnYes.setOnClickListener {
                // A null or zero rating is rejected with a red error message, and the dialog stays
                // open.
                if (userScore == null || userScore == 0F) {
                    txtScore.text = context.getString(R.string.error_score)
                    txtScore.setTextColor(ContextCompat.getColor(context, R.color.red))
                } else {
                    txtScore.setTextColor(ContextCompat.getColor(context, R.color.grey))
                    val comment = inputComment.text.toString()
                    userComment = comment.ifEmpty { "" }
                    // The reference is cleared before the callback runs, so the callback can open
                    // a new dialog.
                    dialog!!.dismiss()
                    dialog = null
                    callBackYes(userComment!!, userScore!!)
                }


            }
            // If showing fails, the reference is dropped, so the next call rebuilds the dialog
            // instead of doing nothing.
            try {
                dialog!!.show()
            } catch (e: Exception) {
                dialog = null
            }
        }
    }
}
