/*
 * Decodes the clip into a cache file and prepares a MediaPlayer on it, and only when that works
 * does it build the dialog, so a bad clip ends in an error toast with no dialog. The object's
 * dialog field is the one piece of shared state: it blocks a second show, and both the progress
 * tick and the detach cleanup compare against it to learn whether their dialog is still the
 * current one. The player is released and the file deleted either by the close button or when the
 * window detaches; whichever runs first clears the field, so the other skips.
 */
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
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.databinding.DialogPlayerBinding
import java.io.File

/**
 * Plays a Base64 audio clip from a temporary file; one player at a time. It starts playing at once,
 * btnController pauses and resumes, btnClose stops it and deletes the file.
 */
object PlayerDialog {
    private var dialog: Dialog? = null
    private val handler = Handler(Looper.getMainLooper())

    fun show(context: Context, base64: String) {
        // An open dialog means a clip is already loaded, so this call is ignored instead of
        // starting a second player.
        if (dialog != null) return
        val file = File.createTempFile("voice", ".mp3", context.cacheDir)
        val player = MediaPlayer()
        try {
            // Any failure here lands in the catch, which frees the player and the file before
            // returning: bad Base64, a failed write or a file the player can't prepare.
            file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
            player.setDataSource(file.absolutePath)
            player.prepare()
        } catch (e: Exception) {
            player.release()
            file.delete()
            App().errorToast(context)
            return
        }
        val binding = DialogPlayerBinding.inflate(LayoutInflater.from(context))
        val d = object : Dialog(context) {
            override fun onDetachedFromWindow() {
                super.onDetachedFromWindow()
                // Runs whenever the window goes away, for any reason; the identity check skips
                // cleanup the close button has already done, because that button clears the field
                // first.
                if (dialog !== this) return
                dialog = null
                player.release()
                file.delete()
            }
        }
        dialog = d
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(binding.root)
        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        d.window!!.setWindowAnimations(R.style.dialogAnimation)
        d.setCancelable(false)

        // Duration and current position are both in milliseconds, so max and progress share one
        // scale; a 12000 ms clip at 3000 ms fills a quarter of the bar.
        binding.progress.max = player.duration
        // Moves the bar while the clip plays and stops once the dialog is closed.
        val tick = object : Runnable {
            override fun run() {
                // A tick still queued after closing finds the field changed and stops before it
                // reads the released player.
                if (dialog !== d) return
                binding.progress.progress = player.currentPosition
                // Reschedules itself every 200 ms only while playing; after a pause or the end of
                // the clip the loop stops, and play posts a new one.
                if (player.isPlaying) handler.postDelayed(this, 200)
            }
        }
        fun play() {
            player.start()
            binding.btnController.setIconResource(R.drawable.ic_pause)
            handler.post(tick)
        }
        player.setOnCompletionListener {
            // Sets the bar to full at the end, since the last 200 ms tick can fall short of the
            // clip's length.
            binding.progress.progress = binding.progress.max
            binding.btnController.setIconResource(R.drawable.ic_play)
        }
        binding.btnController.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                binding.btnController.setIconResource(R.drawable.ic_play)
            } else play()
        }
        binding.btnClose.setOnClickListener {
            // Clearing the field before dismissing lets the detach callback see that this dialog
            // is no longer current and skip a second release.
            dialog = null
            player.release()
            file.delete()
            d.dismiss()
        }
        // Playback and the first tick start before the dialog appears.
        play()
        d.show()
    }
}
