/*
 * Shows the services of one type as markers on a Google map, with a marker for the user's
 * position. onCreateView reads the arguments, sets up the toolbar and view model, then starts the
 * map; once the map is ready the view model loads the services. Its LiveData delivery stores the
 * list and adds the markers, then asks for the device location to place and centre on the user
 * marker. Tapping a marker opens either an info dialog or the matching service's detail dialog.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentMapServiceBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.MapViewLifecycle
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ServiceTypeResponseModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.ServiceMapDetailDialog
import com.evmenix.shahrnikusers.viewmodel.ServiceMapListViewModel

class ServiceMapFragment : Fragment() {
    private lateinit var binding: FragmentMapServiceBinding
    private var title: String = ""
    private var icon: String = ""
    private var id: Int = 0
    private lateinit var map: GoogleMap
    private lateinit var viewModel: ServiceMapListViewModel
    private lateinit var list: List<ServiceTypeResponseModel>
    private var userLat: Double = 0.0
    private var userLng: Double = 0.0
    /**
     * Holds only the most recently added service marker; each pass of the loop in addMarkers
     * overwrites it.
     */
    private lateinit var marker: Marker
    /**
     * Nullable so that goToMyLocation can remove the previous user marker before adding a new one.
     */
    private var myLocationMarker: Marker? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapServiceBinding.inflate(inflater, container, false)
        // Order matters: setToolbar needs the title read here, and the map callback in getMapReady
        // calls the view model that initViewModel creates.
        getBundle()
        setToolbar()
        initViewModel()
        UrlHelper.getFirstHelp(requireContext(), 73)
        event()
        getMapReady(savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(MapViewLifecycle(binding.mapView))
        return binding.root
    }

    override fun onDestroyView() {
        myLocationMarker = null
        super.onDestroyView()
    }

    private fun event() {

        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.btnMyLocation.setOnClickListener {
            // map is assigned only in the getMapAsync callback, so a tap before then would throw
            // UninitializedPropertyAccessException without this guard.
            if (!::map.isInitialized) return@setOnClickListener
            goToMyLocation(userLat, userLng)
        }

        binding.btnMapLayout.setOnClickListener {
            if (!::map.isInitialized) return@setOnClickListener
            // Any map type other than normal, including satellite, switches to normal, so the
            // button alternates between the two.
            if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            } else {
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

        }

        binding.btnTraffic.setOnClickListener {
            if (!::map.isInitialized) return@setOnClickListener
            map.isTrafficEnabled = !map.isTrafficEnabled

        }
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            title,
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 73)
            }, {}
        )
    }


    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this)[ServiceMapListViewModel::class.java]
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            list = it
            addMarkers(it)
        }
    }

    private fun getBundle() {
        // Missing arguments fall back to 0 and empty strings rather than failing.
        id = arguments?.getInt("ID") ?: 0
        title = arguments?.getString("TITLE") ?: ""
        icon = arguments?.getString("ICON") ?: ""
    }

    private fun getMapReady(saveIntStance: Bundle?) {
        MapsInitializer.initialize(requireContext())
        binding.mapView.onCreate(saveIntStance)
        binding.mapView.onResume()
        // Data is requested only after the map exists, because the observer's addMarkers call
        // draws on map.
        binding.mapView.getMapAsync {
            map = it
            viewModel.loadData(
                requireContext(),
                Constant.user.iUserManager_User!!,
                Constant.user.strSession!!,
                id,
                "",
                0.0,
                0.0,
                15
            )
            // Returning true consumes the tap, so the map's default marker behaviour of showing an
            // info window and moving the camera does not run.
            map.setOnMarkerClickListener { marker ->

                if (marker.tag == "MyLocation") {
                    InfoDialog.show(
                        requireContext(),
                        getString(R.string.your_live_Location),
                        getString(R.string.got_it),
                        R.color.primary, R.drawable.ic_confirm
                    ) {

                    }
                } else if (marker.tag == "Service") {
                    detailDialog(marker.position)
                }
                true
            }
        }
    }

    // Services are matched to the tapped marker by latitude and longitude
    private fun detailDialog(latLng: LatLng) {
        // list is always initialized here: the observer assigns it before addMarkers places any
        // marker tagged "Service".
        for (item in list) {
            // Exact Double equality works because each service marker was placed from the same
            // fLat and fLon values. Only the first match opens a dialog.
            if ((item.fLat ?: 0.0) == latLng.latitude && (item.fLon ?: 0.0) == latLng.longitude) {
                val dialog = ServiceMapDetailDialog()
                dialog.setUP(requireContext(), requireActivity(), item, icon, false)
                break
            }
        }
    }


    /**
     * Adds one marker per service, using the decoded icon argument as its image. A service with
     * null fLat and fLon, for example, is placed at (0.0, 0.0), and detailDialog uses the same 0.0
     * fallback, so that marker still matches.
     */
    private fun addMarkers(list: List<ServiceTypeResponseModel>) {
        for (i in list.indices) {
            marker = map.addMarker(
                MarkerOptions().position(LatLng(list[i].fLat ?: 0.0, list[i].fLon ?: 0.0)).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        StringHelper.b64ToImage(icon)!!
                    )
                )
            )!!
            marker.tag = "Service"
        }

        // Runs after every list delivery. If status is not "OK", the stored user coordinates in
        // Constant.user are used instead, and the `!!` throws if those are null.
        PermissionHelper.getLocation(
            requireContext(),
            requireActivity(),
            "",
            true,
            false
        ) { lat, lng, status ->
            if (status == "OK") {
                userLat = lat
                userLng = lng
            } else {
                userLat = Constant.user.fLat!!
                userLng = Constant.user.fLon!!
            }

            goToMyLocation(userLat, userLng)
        }


    }

    /**
     * Removing the old marker first keeps at most one "MyLocation" marker on the map. The camera
     * animates to the point at zoom level 15.
     */
    private fun goToMyLocation(lat: Double, lng: Double) {
        myLocationMarker?.remove()
        val marker = map.addMarker(
            MarkerOptions().position(
                LatLng(
                    lat,
                    lng
                )
            )
        )
        marker!!.tag = "MyLocation"
        myLocationMarker = marker
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat,
                    lng
                ), 15f
            )
        )
    }
}
