// Stand-in for Google Maps (served only with the Google Play services app, which this host lacks):
// the called members of com.google.android.gms.maps.model.LatLng.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
