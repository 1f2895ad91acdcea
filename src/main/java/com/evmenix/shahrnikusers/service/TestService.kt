/*
 * Runs a started-only service (onBind returns null) that logs a counter once per second on a Timer
 * thread. The first run fires at once, and runs at 0 to 9 s log counts 0 to 9. The run at 10 s
 * sees i == 10, calls stopTimer and logs "finish". onDestroy also calls stopTimer.
 */
package com.evmenix.shahrnikusers.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.evmenix.shahrnikusers.helper.LogHelper

import java.util.Timer
import java.util.TimerTask

class TestService : Service() {

    private var timer = Timer()
    /**
     * Written by the timer thread through stopTimer and read on the main thread in startTimer.
     */
    @Volatile
    private var timerCancelled = false
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var i = 0

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogHelper.logger("Service ===> start")
        startTimer()
        return START_STICKY
    }

    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun startTimer() {
        // A cancelled java.util.Timer rejects new tasks, so a fresh one is built first.
        if (timerCancelled) {
            timer = Timer()
            timerCancelled = false
        }
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (i < 10) {
                    LogHelper.logger("Service ===> $i Seconds")
                    i++
                } else {
                    stopTimer()
                    LogHelper.logger("Service ===> finish")
                }
            }
        }, 0, 1000)
    }

    fun stopTimer() {
        timerCancelled = true
        timer.cancel()
    }
}
