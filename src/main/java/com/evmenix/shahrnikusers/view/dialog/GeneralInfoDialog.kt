/*
 * Builds and shows a bottom-anchored dialog that presents one GeneralInfoResponseModel record,
 * with the numeric id choosing how dates are written and which fallback icon is used. setUP fills
 * the header first, then hides the address and comment fields and any button whose data is
 * missing. The remaining buttons open a web dialog, a map dialog or an external geo intent. Each
 * call creates its own Dialog, so nothing is shared between calls.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.GeneralInfoResponseModel

/**
 * Holds no state, so two setUP calls build two separate dialogs, and both can be on screen at
 * once.
 */
class GeneralInfoDialog {

    /**
     * Ids 1, 4 and 5 show dates and times, while 2 and 3 show dates only. Any other id leaves
     * txtDate as the layout defines it and sets no fallback icon.
     */
    @SuppressLint("SetTextI18n")
    fun setUP(context: Context, activity: Activity, id: Int, data: GeneralInfoResponseModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_general_info)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width with wrapped height, pinned to the bottom by the next line, so the dialog
        // sits like a sheet at the screen's lower edge.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val imgLogo: ImageView = dialog.findViewById(R.id.imgLogo)
        val txtTitle: TextView = dialog.findViewById(R.id.txtTitle)
        val txtDate: TextView = dialog.findViewById(R.id.txtDate)
        val loComment: TextInputLayout = dialog.findViewById(R.id.loComment)
        val loAddress: TextInputLayout = dialog.findViewById(R.id.loAddress)
        @Suppress("UNUSED_VARIABLE") val loImage: MaterialCardView = dialog.findViewById(R.id.loImage)
        val inputComment: TextInputEditText = dialog.findViewById(R.id.inputComment)
        val inputAddress: TextInputEditText = dialog.findViewById(R.id.inputAddress)
        val btnSite: MaterialButton = dialog.findViewById(R.id.btnSite)
        val btnDirection: MaterialButton = dialog.findViewById(R.id.btnDirection)
        val btnMap: MaterialButton = dialog.findViewById(R.id.btnMap)

        when (id) {
            1, 4, 5 -> {
                // For id 4 the text has two lines: from and till dates first, then from and till
                // times, with three spaces between each pair.
                txtDate.text = "${context.getString(R.string.from_date)}: ${data.strSDate}   ${context.getString(R.string.till_date)}: ${data.strEDate}\n${context.getString(R.string.from_time)}: ${data.strSTime}   ${context.getString(R.string.till_time)}: ${data.strETime}"
            }
            2, 3 -> {
                txtDate.text = "${context.getString(R.string.from_date)}: ${data.strSDate}   ${context.getString(R.string.till_date)}: ${data.strEDate}"
            }
        }
        // A base64 icon from the data takes precedence over the id-based drawable below.
        if (!data.strIcon.isNullOrEmpty()) {
            imgLogo.setImageBitmap(StringHelper.b64ToImage(data.strIcon))
        } else {
            when (id) {
                1 -> imgLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_conference))
                2 -> imgLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_discount))
                4 -> imgLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_direction_svg))
                3 -> imgLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_charity))
                5 -> imgLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_traffic))
            }
        }
        txtTitle.text = data.strTitle
        if (!data.strAddress.isNullOrEmpty()) {
            inputAddress.setText(data.strAddress)
        } else loAddress.visibility = View.GONE
        if (!data.strComment.isNullOrEmpty()) {
            inputComment.setText(data.strComment)
        } else loComment.visibility = View.GONE
        // Only fLat is tested here, and hiding both location buttons keeps their handlers, which
        // unwrap fLat, from running when no latitude is present.
        if (data.fLat == null) {
            btnDirection.visibility = View.GONE
            btnMap.visibility = View.GONE
        }
        // Traffic-type records (id 5) keep the map button but get no directions button.
        if (id == 5) {
            btnDirection.visibility = View.GONE
        }
        // A null or empty strURL hides the button, so the strURL!! in its handler only runs when a
        // URL exists.
        if (data.strURL.isNullOrEmpty()) {
            btnSite.visibility = View.GONE
        }
        btnSite.setOnClickListener {
            WebDialog.show(context, activity, context.getString(R.string.got_it), R.drawable.ic_confirm, data.strURL!!) {}
        }
        btnMap.setOnClickListener {
            // The title falls back to an empty string, and the result callback ignores both of its
            // arguments.
            MapDialog.show(context, false, data.strTitle ?: "", context.getString(R.string.close), R.drawable.ic_close, LatLng(data.fLat!!, data.fLon!!)) {
                    _, _ ->
            }
        }
        btnDirection.setOnClickListener {
            // With fLat 35.7 and fLon 51.4 this gives "geo:35.7,51.4?q=", which ACTION_VIEW hands
            // to an app that handles geo URIs.
            val uri = "geo:${data.fLat!!},${data.fLon!!}?q="
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
        // The dialog was just created, so this check passes. Any exception from show is logged
        // here instead of being thrown to the caller.
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }
}
