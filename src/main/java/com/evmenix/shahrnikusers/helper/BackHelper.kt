/*
 * Registers on the activity's back dispatcher a callback, enabled from the start, that runs
 * backEvent and logs rather than crashes when it throws.
 */
package com.evmenix.shahrnikusers.helper

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * BackHelper listen back click events and handle crash
 */
class BackHelper {

    fun event(
        activity: FragmentActivity,
        owner: LifecycleOwner,
        backEvent: (() -> Unit)

    ) {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    backEvent.invoke()
                } catch (e: Exception) {
                    LogHelper.logger("Back Click Problem")
                }
            }
        }
        // Binding to owner means the callback is added once owner starts and dropped when it is
        // destroyed.
        activity.onBackPressedDispatcher.addCallback(owner, callback)
    }
}
