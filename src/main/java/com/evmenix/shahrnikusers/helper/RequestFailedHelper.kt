/*
 * Explains a failed request to the user: whatHappened asks isNetworkAvailable whether a usable
 * network exists and shows an InfoDialog that blames the server when one does, or the missing
 * internet connection when none does. Both dialogs share the same retry button title, primary
 * colour and refresh icon, and their button callbacks do nothing.
 */
package com.evmenix.shahrnikusers.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.view.dialog.InfoDialog

object RequestFailedHelper {

    fun whatHappened(context: Context) {
        if (isNetworkAvailable(context)) {
            InfoDialog.show(
                context = context,
                message = context.getString(R.string.server_down),
                btnTitle = context.getString(R.string.try_again),
                buttonColor = R.color.primary,
                buttonIcon = R.drawable.ic_refresh
            ) {

            }
        } else {
            InfoDialog.show(
                context = context,
                message = context.getString(R.string.no_internet),
                btnTitle = context.getString(R.string.try_again),
                buttonColor = R.color.primary,
                buttonIcon = R.drawable.ic_refresh
            ) {

            }
        }
    }

    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context counts as offline, so callers can pass a context that may be null without
        // a check.
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On Android Q and above only cellular, Wi-Fi or Ethernet transports on the active network
        // count as connected, and any other transport falls through to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
            }
        } else {
            // Older releases rely on NetworkInfo.isConnected of the active network instead of
            // transport checks.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) return true
        }
        return false
    }
}
