/*
 * Shows one car's live position on a Google map by polling the server every few seconds and
 * drawing each new point. Map setup in getMapReady leads to getData. A successful response appends
 * a point to list, updates the speed, time and distance labels, and calls drawLivePath.
 * drawLivePath draws the markers and a route segment, then schedules getData again on handler, so
 * the two methods form a loop. The loop stops when a response is empty, "[]" or fails, or when
 * handler's callbacks are cleared by the back button, the toolbar back action or onDestroyView.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentCarLiveBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CarPathHistoryModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarLiveFragment : Fragment() {
    lateinit var binding: FragmentCarLiveBinding
    /**
     * Car identifier read from the fragment arguments by getBundle and sent with every position
     * request.
     */
    private var id = 0

    private lateinit var map: GoogleMap
    /**
     * Marker of the latest car position. It stays null until the second distinct point is drawn,
     * so the marker from the first point is never restyled.
     */
    private var myMarker: Marker? = null

    /**
     * Running total of the fDistance values of all received points, shown with two decimals; for
     * example, points with 0.4 and then 0.35 give a total of 0.75.
     */
    var navigation = 0f
    /**
     * Every received point in arrival order, one per successful response, including points that
     * repeat the previous position; drawLivePath compares only the last two.
     */
    var list: MutableList<CarPathHistoryModel?> = arrayListOf()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCarLiveBinding.inflate(inflater, container, false)

        getBundle()
        setToolbar()
        getMapReady(savedInstanceState)

        UrlHelper.getFirstHelp(requireContext(), 101)

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels any pending poll so getData does not run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        // MapView needs its lifecycle calls forwarded by hand; these calls pair with onCreate and
        // onResume in getMapReady.
        binding.mapView.onPause()
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    private fun getMapReady(savedInstanceState: Bundle?) {
        MapsInitializer.initialize(requireContext())
        // onCreate must come before getMapAsync, and onResume is called right away so the map
        // renders without waiting for the fragment's own onResume.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap

            binding.txtSpeed.text = getString(R.string.speed) + ": --"
            binding.txtTime.text = getString(R.string.time_live_acr) + ": --"
            binding.txtNavigation.text = getString(R.string.navigation) + ": --"

            // getData and event run only once the map exists, because drawLivePath and the button
            // listeners use map, which is lateinit.
            getData()
            event()

            UrlHelper.getFirstHelp(requireContext(), 81)

            // Returning true consumes marker taps, so the map's default reaction of opening an
            // info window and moving the camera does not happen.
            map.setOnMarkerClickListener { marker ->
                return@setOnMarkerClickListener true
            }
        }
    }

    private fun getData() {

        // Only the user identifier, session and car id are set; every other field is left null for
        // this request.
        val carPathHistoryModel = CarPathHistoryModel(
            null,
            Constant.user.iUserManager_User,
            Constant.user.strSession,
            id,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )

        ApiInstance.api.getCarLastPosition(carPathHistoryModel).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The response can arrive after the view is destroyed, and returning early avoids
                // touching binding or requireContext at that point.
                if (view == null) return
                // A null or empty body shows an error. Like the other branches that do not call
                // drawLivePath, this ends polling.
                if (response.body().isNullOrEmpty()) {
                    App().errorToast(requireContext())
                } else {
                    // A body of exactly "[]" is treated as no data; this branch also schedules no
                    // further poll.
                    if (response.body()
                            .equals("[]")
                    ) {
                        App().errorToast(requireContext(), getString(R.string.no_data))
                    } else {
                        // Only the second callback of stringResponse parses and draws. The first
                        // callback is empty, so that outcome also ends polling.
                        ErrorHandler(requireActivity(),
                            requireContext()).stringResponse(response.body()!!, {

                            }, {
                                // The body is parsed as a JSON array, and only its first element
                                // is used as the current position.
                                val data: MutableList<CarPathHistoryModel>? = Gson().fromJson(
                                    response.body(), object :
                                        TypeToken<MutableList<CarPathHistoryModel>>() {}.type
                                )

                                list.add(data!![0])

                                // A missing fDistance adds nothing to the total.
                                navigation += data[0].fDistance ?: 0f

                                LogHelper.logger("navigation ===> $navigation")

                                binding.txtSpeed.text =
                                    getString(R.string.speed) + ": " + data[0].iSpeed + " " + getString(
                                        R.string.km
                                    )
                                binding.txtTime.text =
                                    getString(R.string.time_live_acr) + ": " + data[0].strTime

                                binding.txtNavigation.text =
                                    getString(R.string.navigation) + ": " + String.format(
                                        "%.2f",
                                        navigation
                                    ) + " " + getString(
                                        R.string.km
                                    )

                                LogHelper.logger("LIVE DATA ===> " + data[0].dLatitude)

                                // drawLivePath both draws and schedules the next getData, so this
                                // call is what keeps the loop alive.
                                drawLivePath()
                            })
                    }

                }
            }

            // A network failure shows the failure message and does not reschedule, so tracking
            // stops here.
            override fun onFailure(call: Call<String>, t: Throwable) {
                if (view == null) return
                RequestFailedHelper.whatHappened(requireContext())
            }

        })
    }

    /**
     * Main-thread handler that holds the pending poll; every exit cancels tracking by calling
     * removeCallbacksAndMessages(null) on it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Draws from the last one or two entries of list, then schedules another getData in 3000 ms
     * whichever branch ran, including the case where nothing is drawn.
     */
    fun drawLivePath() {
        // getData adds a point before calling this method, so the empty case arises only when it
        // is called from elsewhere; it shows a fixed toast message.
        if (list.size == 0) {
            App().errorToast(requireContext(), "در حال ردیابی موقعیت")
        } else {
            when {
                // The first point gets a plain location marker and the camera zooms to level 15.
                // No line is drawn because there is no earlier point.
                list.size == 1 -> {
                    val latLng =
                        LatLng(list[0]!!.dLatitude!!.toDouble(), list[0]!!.dLongitude!!.toDouble())
                    map.addMarker(
                        MarkerOptions().position(latLng).icon(
                            StringHelper.bitmapFromVector(
                                requireContext(), R.drawable.ic_location
                            )
                        )
                    )
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                }
                // A new point is drawn only when its latitude or longitude differs from the
                // previous one; otherwise it stays in the list but nothing is drawn.
                list[list.size - 1]!!.dLatitude != list[list.size - 2]!!.dLatitude || list[list.size - 1]!!.dLongitude != list[list.size - 2]!!.dLongitude -> {
                    val latLng = LatLng(
                        list[list.size - 1]!!.dLatitude!!.toDouble(),
                        list[list.size - 1]!!.dLongitude!!.toDouble()
                    )
                    // The previous car marker is turned into a small arrow and placed below the
                    // new car marker, leaving a trail of arrows behind the current position.
                    myMarker?.setIcon(
                        StringHelper.bitmapFromVector(
                            requireContext(),
                            R.drawable.ic_location_arrow_small
                        )
                    )
                    myMarker?.zIndex = 100f

                    // The new car marker faces siAngle degrees, or 90 when the angle is null. Its
                    // zIndex of 1000 keeps it above the arrows at 100.
                    myMarker = map.addMarker(
                        MarkerOptions().position(latLng).icon(
                            StringHelper.bitmapFromVector(
                                requireContext(), R.drawable.ic_car_marker
                            )
                        ).rotation(list[list.size - 1]!!.siAngle?.toFloat() ?: 90f).zIndex(1000f)
                    )
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

                    // One pink segment of width 10 joins the previous and latest points. Segments
                    // are never removed, so together they trace the whole route driven so far.
                    val route = PolylineOptions().add(
                        LatLng(
                            list[list.size - 2]!!.dLatitude!!.toDouble(),
                            list[list.size - 2]!!.dLongitude!!.toDouble()
                        ), LatLng(
                            list[list.size - 1]!!.dLatitude!!.toDouble(),
                            list[list.size - 1]!!.dLongitude!!.toDouble()
                        )
                    ).color(ContextCompat.getColor(requireContext(), R.color.pink)).width(10f)

                    map.addPolyline(route)
                }
            }
        }

        // Poll the car's last position again after 3 seconds
        handler.postDelayed({
            getData()
        }, 3000)
    }

    private fun event() {
        // System back cancels the pending poll before navigating up, matching the toolbar's back
        // action.
        BackHelper().event(requireActivity(), viewLifecycleOwner, {
            handler.removeCallbacksAndMessages(null)
            findNavController().navigateUp()
        })

        // Any map type other than normal, satellite included, switches back to normal.
        binding.btnMapLayout.setOnClickListener {
            if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            } else {
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        // Each tap flips the traffic layer's current state.
        binding.btnTraffic.setOnClickListener {
            map.isTrafficEnabled = !map.isTrafficEnabled
        }
    }

    private fun getBundle() {
        // A missing bundle or key leaves id at 0.
        id = arguments?.getInt("id") ?: 0
    }

    private fun setToolbar() {
        // The first callback cancels polling and navigates up, the second opens help 101, and the
        // third does nothing.
        ToolbarHelper(requireActivity(), requireContext()).setUp(true,
            false,
            getString(R.string.car_tracking),
            null,
            {
                handler.removeCallbacksAndMessages(null)
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 101)
            },
            {

            })
    }
}
