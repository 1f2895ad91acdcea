// Stand-in for fused location (served only through the Google Play services app, which this host lacks): the fix comes from Android's LocationManager.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

class FusedLocationProviderClient internal constructor(private val context: Context) {

    /**
     * The newest last known fix of the fused and network providers, and of GPS for high accuracy;
     * null if there is none. The task completes on the main looper unless the token cancels it first.
     */
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location?> {
        val source = if (cancellationToken == null) TaskCompletionSource<Location?>() else TaskCompletionSource(cancellationToken)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER) +
            if (priority == Priority.PRIORITY_HIGH_ACCURACY) listOf(LocationManager.GPS_PROVIDER) else emptyList()
        val location = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        Handler(Looper.getMainLooper()).post { source.trySetResult(location) }
        return source.task
    }
}
