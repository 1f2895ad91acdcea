package com.evmenix.shahrnikusers.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

/**
 * A MapView gets no lifecycle calls of its own: this forwards a screen view's resume, pause and
 * destroy to it.
 */
class MapViewLifecycle(private val mapView: MapView) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) = mapView.onResume()

    override fun onPause(owner: LifecycleOwner) = mapView.onPause()

    override fun onDestroy(owner: LifecycleOwner) = mapView.onDestroy()
}
