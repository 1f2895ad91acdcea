// Stand-in for permissionskt (com.sembozdemir.permissionskt, not served here): askPermissions with the onGranted/onDenied block this app writes.
package com.sembozdemir.permissionskt

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class PermissionCallbacks {
    internal var granted: () -> Unit = {}
    internal var denied: () -> Unit = {}

    fun onGranted(callback: () -> Unit) {
        granted = callback
    }

    fun onDenied(callback: () -> Unit) {
        denied = callback
    }
}

private var requests = 0

/**
 * Runs [setUp], then asks Android for [permissions] (through the activity's result registry) unless
 * all are held already; onGranted runs when every one is granted, onDenied otherwise.
 */
fun Activity.askPermissions(vararg permissions: String, setUp: PermissionCallbacks.() -> Unit) {
    val callbacks = PermissionCallbacks().apply(setUp)
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        callbacks.granted()
    } else if (this !is ComponentActivity) {
        callbacks.denied()
    } else {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activityResultRegistry.register(
            "permissionskt" + requests++, ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            if (result.isNotEmpty() && result.values.all { it }) callbacks.granted() else callbacks.denied()
        }
        launcher.launch(arrayOf(*permissions))
    }
}
