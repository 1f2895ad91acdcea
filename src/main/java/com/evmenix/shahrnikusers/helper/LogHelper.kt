package com.evmenix.shahrnikusers.helper

import android.util.Log

/**
 * helper to create log in logcat
 */
object LogHelper {

    /**
     * to show normal logs
     */
    fun logger(message: String) {
        Log.i("AppLog", message)
    }

    /**
     * to show latitude and longitude logs
     */
    fun latLngLog(message: String) {
        // Coordinate and IMEI logs share this tag, apart from the AppLog tag used by logger.
        Log.i("shahrnikusers", message)
    }

    /**
     * to show imei logs
     */
    fun imeiLog(message: String) {
        Log.i("shahrnikusers", message)
    }
}
