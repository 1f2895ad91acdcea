/*
 * Shows a read-only copy of a submitted form: onBindViewHolder first picks an effective type for
 * each answer, then makes exactly one of four layouts visible. Image and signature answers are
 * decoded from Base64 at once. A location or voice answer is only parsed or written out when its
 * button is tapped. Each voice tap writes the answer to a cache file and plays it with a new
 * MediaPlayer.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.ItemDynamicFormDetailBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.DynamicFormDetailModel
import com.evmenix.shahrnikusers.view.dialog.MapDialog
import java.io.File

/**
 * The answers of a submitted form, one row each, shown by tiItemType (the numbering of
 * DynamicFormItemsAdapter): an image or signature as a picture, a location ("lat,lng") on the map,
 * a voice with a play button, anything else as read-only text.
 */
class DynamicFormDetailAdapter(
    private val context: Context,
    private val activity: Activity,
    private val list: List<DynamicFormDetailModel>
) : RecyclerView.Adapter<DynamicFormDetailAdapter.VH>() {

    class VH(val b: ItemDynamicFormDetailBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemDynamicFormDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        val b = holder.b
        val value = item.strValue ?: ""
        // An empty answer is shown as plain text (type 1) unless the row is a caption (type 3), so
        // empty image, location or voice answers never reach decoding; e.g. tiItemType 12 with
        // strValue null becomes type 1 and shows an empty text field.
        val type = if (value.isEmpty() && item.tiItemType != 3) 1 else item.tiItemType
        b.loImage.visibility = if (type == 12 || type == 13) View.VISIBLE else View.GONE
        b.loLocation.visibility = if (type == 11) View.VISIBLE else View.GONE
        b.loVoice.visibility = if (type == 14) View.VISIBLE else View.GONE
        // The text layout is the fallback for every type outside 11..14, including captions and
        // any type number not listed.
        b.loText.visibility = if (type in 11..14) View.GONE else View.VISIBLE
        b.loText.hint = item.strTitle
        // Captions keep the field empty; their title still shows through the hint set just above.
        b.inputText.setText(if (type == 3) "" else value)
        b.txtTitle.text = item.strTitle
        b.txtTitleLocation.text = item.strTitle
        b.txtTitleVice.text = item.strTitle
        when (type) {
            12, 13 -> b.img.setImageBitmap(StringHelper.b64ToImage(value))
            11 -> b.btnLocation.setOnClickListener {
                // The value is split on commas and each part is trimmed; "35.7, 51.4" becomes
                // [35.7, 51.4], read as latitude then longitude.
                val latLng = value.split(",").map { it.trim().toDouble() }
                MapDialog.show(activity, false, item.strTitle ?: "", context.getString(R.string.got_it),
                    R.drawable.ic_confirm, LatLng(latLng[0], latLng[1]))
            }
            14 -> b.btnVoice.setOnClickListener {
                // The position is part of the file name, so each voice row has its own cache file,
                // and a second tap overwrites it with the same bytes.
                val file = File(context.cacheDir, "form_voice_$position.mp3")
                file.writeBytes(Base64.decode(value, Base64.DEFAULT))
                MediaPlayer().apply {
                    setDataSource(file.absolutePath)
                    // Each tap creates a new player, which releases itself when playback ends.
                    setOnCompletionListener { it.release() }
                    prepare()
                    start()
                }
            }
        }
    }
}
