/*
 * Checks runtime location, storage and audio permissions and reports each outcome through a
 * callback that carries a status string such as "OK", "NULL", "GPS", "GRANTED", "DENIED" or "NO".
 * For location, getLocation branches on the permission state, on whether the GPS provider is
 * enabled, and on the needGps and showMap flags. It then takes a cached position from Constant,
 * fetches a fresh fix through getLatLng, or shows MapDialog so the user can confirm a point. A
 * coordinate of 0.0 means "no location" throughout, so any result with a zero latitude or
 * longitude is reported as (0.0, 0.0, "NULL"). The object keeps the last fetched position in
 * currentLat and currentLng, which every caller shares.
 */
package com.evmenix.shahrnikusers.helper

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.MapDialog
import com.evmenix.shahrnikusers.view.dialog.PermissionDialog

object PermissionHelper {

       /**
        * Last position used to center the map dialog; only the showMap branches write it, and it
        * stays null until one of them runs.
        */
       var currentLat: Double? = null
       var currentLng: Double? = null
       /**
        * Reassigned on every getLatLng call before it is used, so it is never read uninitialized.
        */
       private lateinit var fusedLocationClient: FusedLocationProviderClient

       /************************* GET LOCATION *************************/

       fun getLocation(context: Context, activity: Activity, mapTitle: String, needGps: Boolean, showMap: Boolean, callBack: (Double, Double, String) ->Unit) {
          // The callback always gets a status: "OK" with coordinates, "NULL" with zeros when no
          // usable point exists, "GPS" when the provider is off, or "GRANTED"/"DENIED" after the
          // permission dialog. The last two carry zeros, so the caller must call again to get a
          // position.
          if (isLocationPermissionGranted(context)) {
             if (needGps && showMap) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(GPS_PROVIDER)) {
                   // A cached latitude of exactly 0.0 counts as "no cached fix" and triggers a
                   // fresh request. Any nonzero cached latitude skips the location request
                   // entirely.
                   if (Constant.currentLat != 0.0) {
                      currentLat = Constant.currentLat
                      currentLng = Constant.currentLng
                      val confirmText = context.getString(R.string.confirm)
                      // The point picked on the map is passed on only if both coordinates are
                      // nonzero. For example, (35.7, 51.4) gives "OK", while (35.7, 0.0) gives
                      // (0.0, 0.0, "NULL").
                      MapDialog.show(context, true, mapTitle, confirmText, R.drawable.ic_confirm, LatLng(currentLat!!, currentLng!!)) { lat: Double, lng: Double ->
                         if (lat != 0.0 && lng != 0.0) callBack(lat, lng, "OK") else callBack(0.0, 0.0, "NULL")
                      }
                   } else {
                      // getLatLng answers asynchronously, so the dialog is shown from its callback
                      // after getLocation has already returned.
                      getLatLng(activity) { lat: Double, lng: Double ->
                         currentLat = lat
                         currentLng = lng
                         if (currentLat != 0.0 && currentLng != 0.0) {
                            val confirmText = context.getString(R.string.confirm)
                            MapDialog.show(context, true, mapTitle, confirmText, R.drawable.ic_confirm, LatLng(currentLat!!, currentLng!!)) { latC: Double, lngC: Double ->
                               if (latC != 0.0 && lngC != 0.0) callBack(latC, lngC, "OK") else callBack(0.0, 0.0, "NULL")
                            }
                         } else {
                            val confirmText = context.getString(R.string.confirm)
                            // Reached when either fresh coordinate is 0.0, for example a fix of
                            // (35.7, 0.0). The map is then centered on Constant.user.fLat/fLon,
                            // which must be non-null here or the !! throws.
                            MapDialog.show(context, true, mapTitle, confirmText, R.drawable.ic_confirm, LatLng(Constant.user.fLat!!, Constant.user.fLon!!)) { latF: Double, lngF: Double ->
                               if (latF != 0.0 && lngF != 0.0) callBack(latF, lngF, "OK") else callBack(0.0, 0.0, "NULL")
                            }
                         }
                      }
                   }
                } else {
                   // With GPS off nothing is fetched. The callback is handed to InfoDialog, so
                   // "GPS" is reported only when that dialog invokes it.
                   val confirmText = context.getString(R.string.gps_error)
                   val tryAgainText = context.getString(R.string.try_again)
                   InfoDialog.show(context, confirmText, tryAgainText, R.color.primary, R.drawable.ic_refresh) {
                      callBack(0.0, 0.0, "GPS")
                   }
                }
             } else if (needGps && !showMap) {
                // Without the map, the raw fix goes straight to the callback, and
                // currentLat/currentLng are left untouched.
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(GPS_PROVIDER)) {
                   getLatLng(activity) { lat: Double, lng: Double ->
                      if (lat != 0.0 && lng != 0.0) callBack(lat, lng, "OK") else callBack(0.0, 0.0, "NULL")
                   }
                } else {
                   val confirmText = context.getString(R.string.gps_error)
                   val tryAgainText = context.getString(R.string.try_again)
                   InfoDialog.show(context, confirmText, tryAgainText, R.color.primary, R.drawable.ic_refresh) {
                      callBack(0.0, 0.0, "GPS")
                   }
                }
             } else if (!needGps && showMap) {
                // Map without needGps: when GPS is off, this branch reports "NULL" directly
                // instead of showing the GPS dialog.
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(GPS_PROVIDER)) {
                   getLatLng(activity) { lat: Double, lng: Double ->
                      currentLat = lat
                      currentLng = lng
                      if (currentLat != 0.0 && currentLng != 0.0) {
                         val confirmText = context.getString(R.string.confirm)
                         MapDialog.show(context, false, mapTitle, confirmText, R.drawable.ic_confirm, LatLng(currentLat!!, currentLng!!)) { latC: Double, lngC: Double ->
                            if (latC != 0.0 && lngC != 0.0) callBack(latC, lngC, "OK") else callBack(0.0, 0.0, "NULL")
                         }
                      } else {
                         val confirmText = context.getString(R.string.confirm)
                         MapDialog.show(context, true, mapTitle, confirmText, R.drawable.ic_confirm, LatLng(Constant.user.fLat!!, Constant.user.fLon!!)) { latF: Double, lngF: Double ->
                            if (latF != 0.0 && lngF != 0.0) callBack(latF, lngF, "OK") else callBack(0.0, 0.0, "NULL")
                         }
                      }
                   }
                } else {
                   callBack(0.0, 0.0, "NULL")
                }
             } else if (!needGps && !showMap) {
                // Same as the non-map GPS path, except that GPS being off yields "NULL" rather
                // than a dialog.
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(GPS_PROVIDER)) {
                   getLatLng(activity) { lat: Double, lng: Double ->
                      if (lat != 0.0 && lng != 0.0) callBack(lat, lng, "OK") else callBack(0.0, 0.0, "NULL")
                   }
                } else {
                   callBack(0.0, 0.0, "NULL")
                }
             }
          } else {
             if (!needGps && !showMap) { //no permission and nothing requested -> report no location
                callBack(0.0, 0.0, "NULL")
             } else { //not Granted -> ask permission
                // Any request needing GPS or the map opens the permission dialog. Its first lambda
                // reports "GRANTED" and its second "DENIED", both with zero coordinates, so no
                // location has been fetched at that point.
                PermissionDialog.show(context, activity, 3, {
                   callBack(0.0, 0.0, "GRANTED")
                }, {
                   callBack(0.0, 0.0, "DENIED")
                })
             }
          }
       }

       /**
        * Fine and coarse location must both be granted; holding only coarse counts as not granted
        * and leads to the permission dialog.
        */
       private fun isLocationPermissionGranted(context: Context): Boolean {
          return ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
       }

       /**
        * Requests a single high-accuracy fix. A null location and a failed task both become (0.0,
        * 0.0), which getLocation treats as no location.
        */
       private fun getLatLng(activity: Activity, callBack: (Double, Double) -> Unit) {
          fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
          // This inline token always returns false from isCancellationRequested, so the request is
          // never cancelled through it.
          fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, object : CancellationToken() {
             override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
                return CancellationTokenSource().token
             }

             override fun isCancellationRequested(): Boolean {
                return false
             }
          }).addOnSuccessListener { location: Location? ->
             if (location == null) callBack(0.0, 0.0)
             else callBack(location.latitude, location.longitude)
          }.addOnFailureListener {
             callBack(0.0, 0.0)
          }
       }

       /*********************** GET FILE PERMISSION **********************/

       fun getFilePermission(context: Context, activity: Activity, callBack: (String) -> Unit) {
          // Both storage permissions must already be granted to answer "OK" at once. Otherwise the
          // dialog's first lambda reports "OK" and its second "NO".
          if (isReadWritePermissionGranted(context)) {
             callBack("OK")
          } else {
             PermissionDialog.show(context, activity, 4, {
                callBack("OK")
             }, {
                callBack("NO")
             })
          }
       }

       /*********************** GET RECORD VOICE PERMISSION **********************/

       fun checkRecordingPermission(context: Context, activity: Activity, callBack: (String) -> Unit) {
          // The branches cover each combination of the two checks and pick a dialog code per case.
          // That code is 5 when both are missing, 2 when only audio is missing, and 4 when only
          // storage is missing, the same code getFilePermission uses. Each condition re-runs the
          // checks, so permission state is queried repeatedly.
          if (isReadWritePermissionGranted(context) && isRecordAudioPermissionGranted(context)) {
             callBack("OK")
          } else if (!isReadWritePermissionGranted(context) && !isRecordAudioPermissionGranted(context)) {
             PermissionDialog.show(context, activity, 5, {
                callBack("OK")
             }, {
                callBack("NO")
             })
          } else if (isReadWritePermissionGranted(context) && !isRecordAudioPermissionGranted(context)) {
             PermissionDialog.show(context, activity, 2, {
                callBack("OK")
             }, {
                callBack("NO")
             })
          } else if (!isReadWritePermissionGranted(context) && isRecordAudioPermissionGranted(context)) {
             PermissionDialog.show(context, activity, 4, {
                callBack("OK")
             }, {
                callBack("NO")
             })
          } else {
             callBack("FUCK")
          }
       }

       /**
        * Checks only RECORD_AUDIO; storage is checked separately by isReadWritePermissionGranted.
        */
       private fun isRecordAudioPermissionGranted(context: Context): Boolean {
          return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PERMISSION_GRANTED
       }

       /**
        * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must both be granted; either one missing
        * returns false.
        */
       private fun isReadWritePermissionGranted(context: Context): Boolean {
          return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED
       }
    }
