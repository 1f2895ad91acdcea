/*
 * Reacts to a permission status string for the voice field of one dynamic form item. On OK it
 * opens the recorder dialog and uses the string that dialog returns to switch the row between an
 * empty state and a recorded state. On NO it shows an info dialog with the permission_denied text.
 * Any other status does nothing.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.RecorderDialog

class RecorderPermissionCallback(
    private val adapter: DynamicFormItemsAdapter,
    private val vh: DynamicFormItemsAdapter.VH,
    private val data: DynamicFormItemsModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (it == "OK") {
            RecorderDialog.show(
                adapter.context
            ) { strVoice: String ->
                if (strVoice.isEmpty()) {
                    vh.importance.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.red
                        )
                    )
                    vh.imgCancelVoice.visibility = View.GONE
                    vh.btnPlay.isEnabled = false
                    vh.btnPlay.backgroundTintList =
                        ContextCompat.getColorStateList(
                            adapter.context,
                            R.color.grey
                        )
                    vh.btnRecord.isEnabled = true
                    vh.btnRecord.backgroundTintList =
                        ContextCompat.getColorStateList(
                            adapter.context,
                            R.color.secondary
                        )
                    adapter.callBack("", data)
                } else {
                    // The recording is stored on the adapter and also sent as the answer. Record
                    // is then disabled and play enabled, so this row cannot start a second
                    // recording while the first one stands.
                    adapter.voice = strVoice
                    vh.importance.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.green
                        )
                    )
                    vh.imgCancelVoice.visibility = View.VISIBLE
                    vh.btnPlay.isEnabled = true
                    vh.btnPlay.backgroundTintList =
                        ContextCompat.getColorStateList(
                            adapter.context,
                            R.color.secondary
                        )
                    vh.btnRecord.isEnabled = false
                    vh.btnRecord.backgroundTintList =
                        ContextCompat.getColorStateList(
                            adapter.context,
                            R.color.grey
                        )
                    adapter.callBack(strVoice, data)
                }
            }
        } else if (it == "NO") {
            InfoDialog.show(
                adapter.context,
                adapter.context.getString(R.string.permission_denied),
                adapter.context.getString(R.string.got_it),
                R.color.green,
                R.drawable.ic_confirm,
                null
            )
        }
    }
}
