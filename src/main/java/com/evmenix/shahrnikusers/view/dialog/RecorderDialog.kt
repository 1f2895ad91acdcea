/*
 * Records microphone audio in a full-screen dialog that the user cannot cancel, for at most two
 * minutes, into an MPEG-4/AAC file in the external cache, then passes StringHelper.soundToB64 of
 * that file to the callback. The first press of the record button prepares and starts the recorder
 * and the countdown. A second press, or the countdown finishing, stops the recording and delivers
 * it, and cancel delivers an empty string. The dialog, recorder, timer and flag are object fields,
 * so one session runs at a time and hideLoading resets it for the next show.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import java.util.UUID

object RecorderDialog {

    private var dialog: Dialog? = null
    private lateinit var recorder: MediaRecorder
    private var shouldSave: Boolean = false
    private var timer: CountDownTimer? = null
    private var strVoice: String = ""

    fun show(context: Context?, callBack: ((voice: String) -> Unit)? = null){
        // While a dialog is held, show does nothing; only hideLoading or a failed show clears it.
        if (dialog == null){
            dialog = Dialog(context!!)
            dialog!!.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_recorder)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window!!.setWindowAnimations(R.style.dialogAnimation)
                setCancelable(false)
            }
            val btnCancel = dialog!!.findViewById<MaterialButton>(R.id.btnCancel)
            val timerView = dialog!!.findViewById<TextView>(R.id.timer)
            val btnRecord = dialog!!.findViewById<MaterialButton>(R.id.btnSave)
            val btnProgress = dialog!!.findViewById<AppCompatSeekBar>(R.id.progress)
            val savePath = "${UUID.randomUUID()}"
            // The random UUID gives each session its own file. A null external cache directory
            // throws here.
            val fileName = context.externalCacheDir!!.absolutePath + "/$savePath" + ".mp3"
            shouldSave = false
            // MediaRecorder needs the source, format, encoder and file set in this order before
            // prepare.
            recorder = MediaRecorder()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(fileName)
            // Runs 120000 ms with 100 ms ticks. The timer keeps its own time counter and updates
            // the label only when that counter is a whole second: after ten ticks, time is 119000
            // and the label shows 01:59.
            timer = object : CountDownTimer(120000, 100) {
                var time = 120000
                override fun onTick(millisUntilFinished: Long) {
                    time -= 100
                    // Progress is elapsed milliseconds: millisUntilFinished 90000 gives 30000.
                    btnProgress.progress = (120000 - millisUntilFinished).toInt()
                    if (time % 1000 == 0){
                        textTimer(time,timerView)
                        LogHelper.logger("TIME ==> $time")
                    }
                }
                // At the two-minute limit, stops and delivers the recording the same way the save
                // press does.
                override fun onFinish() {
                    timer!!.cancel()
                    recorder.stop()
                    recorder.release()
                    strVoice = StringHelper.soundToB64(fileName)
                    callBack!!.invoke(strVoice)
                    hideLoading()
                }
            }
            btnRecord.setOnClickListener {
                // shouldSave is true only once recording has started, so it separates the stop
                // press from the start press.
                if (shouldSave){
                    try {
                        // stop throws if nothing valid was recorded, for example on an immediate
                        // press. It is caught so release and delivery still run.
                        recorder.stop()
                    }catch (e: RuntimeException){
                        LogHelper.logger("STOP RECORDING ==> $e")
                    }
                    recorder.release()
                    strVoice = StringHelper.soundToB64(fileName)
                    callBack!!.invoke(strVoice)
                    hideLoading()
                }else{
                    btnRecord.icon = ContextCompat.getDrawable(context, R.drawable.ic_confirm)
                    btnRecord.text = context.getString(R.string.save_message)
                    try {
                        recorder.prepare()
                        recorder.start()
                        timer!!.start()
                        // Set only after start succeeds, so after a failed prepare the next press
                        // tries to start again instead of stopping.
                        shouldSave = true
                    }catch (e: Exception){
                        LogHelper.logger("START RECORDING ==> $e")
                    }
                }
            }
            // Stop fails silently when recording never started; release and an empty result follow
            // either way.
            btnCancel.setOnClickListener {
                try {
                    recorder.stop()
                }catch (e: Exception){}
                recorder.release()
                strVoice = ""
                callBack!!.invoke(strVoice)
                hideLoading()
            }
            // If showing throws, dialog is cleared so a later show builds a fresh one.
            try {
                dialog!!.show()
            }catch (e: Exception){
                dialog = null
            }
        }
    }

    /**
     * Turns milliseconds into zero-padded mm:ss with a single-digit minute, which the 120000 cap
     * allows: 120000 gives 02:00 and 9000 gives 00:09.
     */
    fun textTimer(time: Int, txtTime: TextView) {
        val duration = time / 1000
        val minutes = duration / 60
        val seconds = duration % 60

        LogHelper.logger("REMAIN ==> $duration")
        if (duration > 59){
            if (seconds > 9){
                txtTime.text = "0$minutes:$seconds"
            }else{
                txtTime.text = "0$minutes:0$seconds"
            }
        }else{
            if (seconds > 9) txtTime.text = "00:$seconds" else txtTime.text = "00:0$seconds"
        }
        LogHelper.logger("TIMER ==> ${txtTime.text}")
    }

    /**
     * Cancels the timer first so onFinish cannot deliver again after dismissal. Any exception,
     * including a null dialog, is swallowed.
     */
    fun hideLoading() {
        try {
            timer?.cancel()
            dialog!!.dismiss()
            dialog = null
        }catch (e: Exception){}
    }

}
