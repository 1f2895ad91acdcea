/*
 * Builds an editable form from DynamicFormItemsModel rows. onBindViewHolder shows the one layout
 * that matches tiItemType and wires its pickers. Text fields report through a TextWatcher kept in
 * the field's tag. Lists, radio buttons and check boxes open dialogs built by dialog(), and their
 * picks go through small callback objects that receive the holder, this adapter and the item.
 * Every answer ends in callBack(value, item), and "" means cleared. Images are the one exception:
 * they go out through cameraCallBack and come back through list[position].strValue and a rebind.
 * voice and sBitmap are one slot each for the whole adapter, not one per row.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.DialogCbFormBinding
import com.evmenix.shahrnikusers.databinding.DialogRbFormBinding
import com.evmenix.shahrnikusers.databinding.DialogStringListFormBinding
import com.evmenix.shahrnikusers.databinding.ItemDynamicFormItemsBinding
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel
import com.evmenix.shahrnikusers.view.dialog.ImagePickerDialog
import com.evmenix.shahrnikusers.view.dialog.SignatureDialog
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import java.io.File
import java.util.Locale

/**
 * The fields of a new form, one row per item. tiItemType picks the row: 1 text, 2 multi-line text,
 * 3 a caption (no value), 4 whole number, 5 decimal number, 6 list, 7 radio buttons, 8 check boxes,
 * 9 date, 10 time, 11 location, 12 image, 13 signature, 14 voice. The choices of 6, 7 and 8 come in
 * strValue, separated by commas. Every answer goes to callBack as (value, item); an image is taken
 * by the caller through cameraCallBack ("Camera" or "Gallery", position, item), which then puts it
 * in list[position].strValue.
 */
class DynamicFormItemsAdapter(
    private val fragmentManager: FragmentManager,
    val context: Context,
    private val activity: Activity,
    // The caller passes its activity a second time; nothing here needs it.
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
    val list: List<DynamicFormItemsModel>,
    actionListener: (String, DynamicFormItemsModel) -> Unit,
    actionListener2: (String, Int, DynamicFormItemsModel) -> Unit
) : RecyclerView.Adapter<DynamicFormItemsAdapter.VH>() {

    /**
     * Kept as public properties so the callback objects built in onBindViewHolder, which receive
     * this adapter, can report answers through it.
     */
    val callBack = actionListener
    val cameraCallBack = actionListener2
    /** The last recorded voice (Base64) and the last signature. */
    var voice = ""
    /**
     * There is one slot for the whole adapter: every signature row opens its dialog from this same
     * bitmap, re-encoded to Base64, or from "" when it is null.
     */
    var sBitmap: Bitmap? = null

    /**
     * Shortcuts to the row's views. Binding code uses b, and input() and time() use importance.
     */
    class VH(val b: ItemDynamicFormItemsBinding) : RecyclerView.ViewHolder(b.root) {
        val importance = b.txtImportance
        val txtCbList = b.txtCbList
        val imgCancelCb = b.imgCancelCb
        val txtRbList = b.txtRbList
        val imgCancelRb = b.imgCancelRb
        val txtStringList = b.txtStringList
        val imgCancelSl = b.imgCancelSl
        val txtDatePicker = b.txtDatePicker
        val imgCancelDatePicker = b.imgCancelDatePicker
        val txtLocation = b.txtLocation
        val imgCancelLocation = b.imgCancelLocation
        val cvSignature = b.cvSignature
        val imgSignature = b.imgSignature
        val imgCancelSignature = b.imgCancelSignature
        val imgCancelVoice = b.imgCancelVoice
        val btnPlay = b.btnPlay
        val btnRecord = b.btnRecord
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemDynamicFormItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        val b = holder.b
        // The order matters: index i belongs to tiItemType i + 1, so caption type 3 maps to txtTag
        // and type 14 maps to loVoice.
        val rows = listOf(b.loString, b.loStringMultiLine, b.txtTag, b.loInteger, b.loDouble, b.loStringList, b.loRbList,
            b.loCbList, b.loDatePicker, b.loTimePicker, b.loLocation, b.loImage, b.loSignature, b.loVoice)
        // Exactly one layout stays visible for types 1..14; e.g. type 9 shows loDatePicker. Any
        // other type hides all fourteen.
        rows.forEachIndexed { i, row -> row.visibility = if (i + 1 == item.tiItemType) View.VISIBLE else View.GONE }
        b.txtImportance.text = if (item.bForce == true) "*" else ""
        // The colour is reset to red on every bind because holders are recycled; the branches
        // below turn it green only when a value is present.
        b.txtImportance.setTextColor(ContextCompat.getColor(context, R.color.red))
        val title = item.strTitle ?: ""
        // Choices are split on both the ASCII comma and the Arabic comma, trimmed, and empties
        // dropped: "a، b,,c " gives [a, b, c]. Only types 6, 7 and 8 use them.
        val choices = (item.strValue ?: "").split(',', '،').map { it.trim() }.filter { it.isNotEmpty() }
        when (item.tiItemType) {
            1 -> input(b.loString, b.txtString, holder, item)
            2 -> input(b.loStringMultiLine, b.txtStringMultiLine, holder, item)
            3 -> b.txtTag.text = title
            4 -> input(b.loInteger, b.txtInteger, holder, item)
            5 -> input(b.loDouble, b.txtDouble, holder, item)
            6 -> {
                b.txtStringListTitle.text = title
                // The picked entry goes through StringListChoiceCallback, which holds this row's
                // holder and item.
                b.loStringList.setOnClickListener { stringListDialog(choices, StringListChoiceCallback(holder, this, item)) }
                b.imgCancelSl.setOnClickListener { StringListClearCallback(holder, this, item).invoke() }
            }
            7 -> {
                b.txtRbListTitle.text = title
                b.loRbList.setOnClickListener { rbDialog(title, choices, RbChoiceCallback(holder, this, item)) }
                b.imgCancelRb.setOnClickListener { RbClearCallback(holder, this, item).invoke() }
            }
            8 -> {
                b.txtCbListTitle.text = title
                // Cancel in the check box dialog with an empty selection goes through the same
                // CbClearedCallback as the clear icon.
                b.loCbList.setOnClickListener { cbDialog(title, choices, CbSelectedCallback(holder, this, item), CbClearedCallback(holder, this, item)) }
                b.imgCancelCb.setOnClickListener { CbClearedCallback(holder, this, item).invoke() }
            }
            9 -> {
                b.txtDatePickerTitle.text = title
                // One listener object serves both the dialog's picks and the clear icon.
                val picked = DatePickerCallback(holder, this, item)
                b.loDatePicker.setOnClickListener {
                    PersianDatePickerDialog(context).setMaxYear(-1).setInitDate(-1, -2, -3).setListener(picked).show()
                }
                // The clear icon has no code of its own; it reuses the listener's dismiss path.
                b.imgCancelDatePicker.setOnClickListener { picked.onDismissed() }
            }
            10 -> {
                b.txtTimePickerTitle.text = title
                b.loTimePicker.setOnClickListener { timePicker(holder, item) }
                // Clearing is a call to time() with "", which hides the text and icon, turns the
                // star red and reports "".
                b.imgCancelTimePicker.setOnClickListener { time(holder, item, "") }
            }
            11 -> {
                b.txtLocationTitle.text = title
                b.loLocation.setOnClickListener {
                    // PermissionHelper gets the row title and the callback that will receive the
                    // chosen location.
                    PermissionHelper.getLocation(context, activity, title, true, true, LocationPickedCallback(this, item, holder))
                }
                // Clearing only hides the views and reports ""; the item's own strValue is left as
                // it is.
                b.imgCancelLocation.setOnClickListener {
                    b.txtLocation.visibility = View.GONE
                    b.imgCancelLocation.visibility = View.GONE
                    b.txtImportance.setTextColor(ContextCompat.getColor(context, R.color.red))
                    callBack("", item)
                }
            }
            12 -> {
                b.txtImageTitle.text = title
                // The picture is rebuilt from strValue on every bind, because the caller stores a
                // picked image there and the row then reads it back.
                val image = if (item.strValue.isNullOrEmpty()) null else StringHelper.b64ToImage(item.strValue!!)
                b.cvImage.visibility = if (image == null) View.GONE else View.VISIBLE
                // The cancel icon follows the card, so it appears only when there is an image to
                // remove.
                b.imgCancelImage.visibility = b.cvImage.visibility
                b.imgImage.setImageBitmap(image)
                if (image != null) b.txtImportance.setTextColor(ContextCompat.getColor(context, R.color.green))
                // The position goes along so the caller knows which list entry to fill.
                b.loImage.setOnClickListener { ImagePickerDialog.show(context, true, CameraSourceCallback(this, position, item)) }
                b.imgCancelImage.setOnClickListener {
                    // The model is cleared before the rebind, so the line-339 check finds no image
                    // and hides the card.
                    item.strValue = ""
                    callBack("", item)
                    notifyItemChanged(position)
                }
            }
            13 -> {
                b.txtSignatureTitle.text = title
                b.loSignature.setOnClickListener {
                    // The current signature, if any, is passed in as Base64 so the dialog can
                    // start from it.
                    SignatureDialog.show(sBitmap?.let { StringHelper.imageToB64(it) } ?: "", context,
                        SignatureCaptureCallback(this, item, holder), SignatureClearCallback(holder, this, item))
                }
                b.imgCancelSignature.setOnClickListener { SignatureClearCallback(holder, this, item).invoke() }
            }
            14 -> {
                b.txtVoiceTitle.text = title
                // Play starts off on every bind; a recording turns it on through the callbacks.
                b.btnPlay.isEnabled = false
                b.btnRecord.setOnClickListener {
                    // Recording begins only after the recording permission check passes it on to
                    // RecorderPermissionCallback.
                    PermissionHelper.checkRecordingPermission(context, activity, RecorderPermissionCallback(this, holder, item))
                }
                b.btnPlay.setOnClickListener { play() }
                // Clearing empties the shared voice slot, so play() will then do nothing in any
                // voice row.
                b.imgCancelVoice.setOnClickListener {
                    voice = ""
                    b.btnPlay.isEnabled = false
                    b.btnRecord.isEnabled = true
                    b.imgCancelVoice.visibility = View.GONE
                    b.txtImportance.setTextColor(ContextCompat.getColor(context, R.color.red))
                    callBack("", item)
                }
            }
        }
    }

    /**
     * Wires a text-type row: the title becomes the hint, and edits are reported through a watcher
     * tied to this item.
     */
    private fun input(layout: TextInputLayout, txt: TextInputEditText, holder: VH, item: DynamicFormItemsModel) {
        layout.hint = item.strTitle
        (txt.tag as? TextWatcher)?.let { txt.removeTextChangedListener(it) }
        // The watcher kept in the tag is removed before a new one is added, because a recycled
        // field would otherwise keep reporting into the item it showed before.
        val watcher = InputSetupTextWatcher(holder.importance, this, item, txt)
        txt.addTextChangedListener(watcher)
        txt.tag = watcher
    }

    /**
     * Every form dialog uses this untitled window, full width and as tall as its content.
     * setContentView comes before the window call, which then sets the layout.
     */
    private fun dialog(view: View): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * The whole choice list goes into a nested RecyclerView. StringListDialogCallback gets the
     * dialog together with the pick handler.
     */
    private fun stringListDialog(choices: List<String>, picked: (String) -> Unit) {
        val d = DialogStringListFormBinding.inflate(LayoutInflater.from(context))
        val dialog = dialog(d.root)
        d.rvData.layoutManager = LinearLayoutManager(context)
        d.rvData.adapter = FormStringListAdapter(choices, StringListDialogCallback(picked, dialog))
        dialog.show()
    }

    /**
     * Radio choices are listed the same way. "No" only dismisses, so nothing is reported.
     */
    private fun rbDialog(title: String, choices: List<String>, picked: (String) -> Unit) {
        val d = DialogRbFormBinding.inflate(LayoutInflater.from(context))
        val dialog = dialog(d.root)
        d.txtTitle.text = title
        d.rvRB.layoutManager = LinearLayoutManager(context)
        d.rvRB.adapter = DynamicFormRbAdapter(context, choices, RbDialogCallback(dialog, picked))
        d.btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * values is a mutable box that CbValuesCallback fills as boxes are ticked. "Yes" reads it
     * once, after the user has finished.
     */
    private fun cbDialog(title: String, choices: List<String>, picked: (List<String>) -> Unit, cleared: () -> Unit) {
        val d = DialogCbFormBinding.inflate(LayoutInflater.from(context))
        val dialog = dialog(d.root)
        val values = kotlin.jvm.internal.Ref.ObjectRef<List<String>>()
        values.element = listOf()
        d.txtTitle.text = title
        d.rvCB.layoutManager = LinearLayoutManager(context)
        d.rvCB.adapter = DynamicFormCbAdapter(context, choices, "", CbValuesCallback(values))
        d.btnNo.setOnClickListener { dialog.dismiss() }
        d.btnYes.setOnClickListener {
            dialog.dismiss()
            // An empty selection counts as clearing. Otherwise picked gets a copy, so later ticks
            // can't change the list already passed on.
            if (values.element.isEmpty()) cleared() else picked(values.element.toList())
        }
        dialog.show()
    }

    private fun timePicker(holder: VH, item: DynamicFormItemsModel) {
        // A 24-hour clock, so the hour is always 0..23 and needs no AM/PM.
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).setTitleText(item.strTitle).build()
        picker.addOnPositiveButtonClickListener {
            // The English locale keeps the digits ASCII whatever the device language; 9:05 becomes
            // "09:05".
            time(holder, item, String.format(Locale("en"), "%02d:%02d", picker.hour, picker.minute))
        }
        // The picker is a dialog fragment, so it needs the FragmentManager passed into the
        // constructor.
        picker.show(fragmentManager, "time")
    }

    /** Shows the picked time ("" clears it) and reports it. */
    private fun time(holder: VH, item: DynamicFormItemsModel, value: String) {
        val shown = if (value.isEmpty()) View.GONE else View.VISIBLE
        holder.b.txtTimePicker.visibility = shown
        holder.b.imgCancelTimePicker.visibility = shown
        holder.b.txtTimePicker.text = context.getString(R.string.your_choose) + ": " + value
        // Red marks the field as unanswered and green as answered, the same colours
        // onBindViewHolder uses.
        holder.importance.setTextColor(ContextCompat.getColor(context, if (value.isEmpty()) R.color.red else R.color.green))
        callBack(value, item)
    }

    /** Plays the recorded voice from a file in the cache. */
    private fun play() {
        // Nothing has been recorded, or the recording was cleared, so there is nothing to play.
        if (voice.isEmpty()) return
        // One shared file name: each play overwrites it with the current voice.
        val file = File(context.cacheDir, "form_voice.mp3")
        file.writeBytes(Base64.decode(voice, Base64.DEFAULT))
        MediaPlayer().apply {
            setDataSource(file.absolutePath)
            // Each play uses a new player, which is released when playback ends.
            setOnCompletionListener { it.release() }
            prepare()
            start()
        }
    }
}
