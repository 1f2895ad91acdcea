/*
 * Builds a cancelable dialog for one service centre record and chooses each row's visibility from
 * which fields the record holds. Taps leave through a dial intent or the URL helper, or open a
 * MapDialog on top with the centre's name and point. context inflates and styles the views and
 * opens the map, while activity starts the outside intents.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.gms.maps.model.LatLng
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.DialogServiceMapBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ServiceTypeResponseModel

/**
 * A service centre's card: name, address, phone and mobile (a tap dials), directions, its site
 * when it has one, and, when showMap is true, the centre on a map.
 */
class ServiceMapDetailDialog {

    fun setUP(context: Context, activity: Activity, item: ServiceTypeResponseModel, icon: String, showMap: Boolean) {
        val dialog = Dialog(context)
        val binding = DialogServiceMapBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)

        // Null fields show as empty text rather than the word null.
        binding.txtTitle.text = item.strName ?: ""
        binding.txtAddress.text = item.strAddress ?: ""
        binding.txtPhone.text = item.strTel ?: ""
        binding.txtMobile.text = item.strMobile ?: ""
        if (icon.isNotEmpty()) binding.imgLogo.setImageBitmap(StringHelper.b64ToImage(icon))
        // Hiding an empty row is what keeps the later !! in its click listener from failing: a row
        // with no number can't be tapped.
        binding.loPhone.visibility = if (item.strTel.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.loMobile.visibility = if (item.strMobile.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnSite.visibility = if (item.strURL.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnMap.visibility = if (showMap) View.VISIBLE else View.GONE

        binding.loPhone.setOnClickListener { dial(activity, item.strTel!!) }
        binding.loMobile.setOnClickListener { dial(activity, item.strMobile!!) }
        binding.btnSite.setOnClickListener { UrlHelper.goToUrl(activity, item.strURL!!) }
        binding.btnDirection.setOnClickListener {
            // A centre with no coordinates falls back to 0.0, 0.0 for directions.
            UrlHelper.direction(activity, item.fLat ?: 0.0, item.fLon ?: 0.0)
        }
        binding.btnMap.setOnClickListener {
            // This card stays open underneath the map dialog, which gets the centre's name and
            // point with the same zero fallback.
            MapDialog.show(context, false, item.strName ?: "", context.getString(R.string.got_it), R.drawable.ic_confirm,
                LatLng(item.fLat ?: 0.0, item.fLon ?: 0.0))
        }
        dialog.show()
    }

    /**
     * ACTION_DIAL only fills the dialer with the number; the user still places the call, so no
     * call permission is needed.
     */
    private fun dial(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
