package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.databinding.DialogPlayerBinding
import java.io.File

/**
 * Plays a voice clip handed over as Base64 text. The clip is written to a temporary file for
 * MediaPlayer; it starts at once, the button pauses and resumes, the bar follows and seeks, and
 * close stops it and deletes the file.
 */
object PlayerDialog {

    fun show(context: Context, base64Audio: String) {
        val file = File.createTempFile("voice", ".audio", context.cacheDir)
        val player = MediaPlayer()
        try {
            file.writeBytes(Base64.decode(base64Audio, Base64.DEFAULT))
            player.setDataSource(file.path)
            player.prepare()
        } catch (e: Exception) {
            player.release()
            file.delete()
            App().errorToast(context)
            return
        }

        val dialog = Dialog(context)
        val binding = DialogPlayerBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        val handler = Handler(Looper.getMainLooper())
        val tick = object : Runnable {
            override fun run() {
                binding.progress.progress = player.currentPosition
                handler.postDelayed(this, 200)
            }
        }
        fun playOrPause() {
            if (player.isPlaying) {
                player.pause()
                handler.removeCallbacks(tick)
                binding.btnController.setIconResource(R.drawable.ic_play)
            } else {
                player.start()
                handler.post(tick)
                binding.btnController.setIconResource(R.drawable.ic_pause)
            }
        }

        binding.progress.max = player.duration
        player.setOnCompletionListener {
            handler.removeCallbacks(tick)
            binding.progress.progress = 0
            binding.btnController.setIconResource(R.drawable.ic_play)
        }
        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) player.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.btnController.setOnClickListener { playOrPause() }
        binding.btnClose.setOnClickListener {
            handler.removeCallbacks(tick)
            player.release()
            file.delete()
            dialog.dismiss()
        }

        dialog.show()
        playOrPause()
    }
}
