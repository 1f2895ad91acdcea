/*
 * Shows live taxi positions on a Google map and lets the user send their own location or a text
 * message to a chosen taxi's driver. onCreateView sets up the view model observers, toolbar and
 * buttons before starting the MapView, and the getMapAsync callback stores the map and asks for
 * the taxi list. The list response is parsed with Gson into taxiList, which markAllTaxis turns
 * into markers and boundMarkers frames with the camera. Clicking a taxi marker finds its TaxiModel
 * by position and opens a bottom-aligned detail dialog, whose buttons send location or message
 * requests; their responses return through two more observers that only show a result dialog.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentLiveTaxiBinding
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.MapViewLifecycle
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.LocationCityModel
import com.evmenix.shahrnikusers.model.TaxiModel
import com.evmenix.shahrnikusers.model.TaxiSendModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.TaxiLiveViewModel
import android.widget.TextView

class LiveTaxiFragment : Fragment() {
    private var toolbar: MaterialToolbar? = null
    private lateinit var binding: FragmentLiveTaxiBinding
    private lateinit var map: GoogleMap
    internal lateinit var viewModel: TaxiLiveViewModel
    /**
     * Holds only the taxi markers, not the user's own marker, so camera framing covers taxis
     * alone; it is cleared with the map on each new list.
     */
    private val taxiMarkerList = ArrayList<Marker>()
    /**
     * Replaced by each non-empty list response and read again by the marker click handler to find
     * which taxi was tapped.
     */
    private var taxiList = listOf<TaxiModel>()

    /**
     * Builds the request from the logged-in user's id and session plus the current coordinates
     * kept in Constant; the result arrives later through observeLiveData, not as a return value.
     */
    private fun getTaxiList() {
        val model = TaxiSendModel(
                Constant.user.iUserManager_User,
                Constant.user.strSession,
                Constant.currentLat,
                Constant.currentLng
        )
        viewModel.loadData(requireContext(), model)
    }

    private fun event() {
        backPressed()

        //go to LoggedInUser Current Location
        binding.btnMyLocation.setOnClickListener {
            goToMyLocation()
        }

        // Toggles between normal and satellite; any type other than normal, including satellite,
        // switches back to normal.
        binding.btnMapLayout.setOnClickListener {
            if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                map.mapType = GoogleMap.MAP_TYPE_SATELLITE

            } else {
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        binding.btnTraffic.setOnClickListener {
            map.isTrafficEnabled = !map.isTrafficEnabled

        }
    }

    /**
     * Must run before getMapReady, because the map callback calls getTaxiList, which uses
     * viewModel.
     */
    private fun initViewModels() {
        viewModel = ViewModelProvider(this).get(TaxiLiveViewModel::class.java)

        // Observers are bound to viewLifecycleOwner, so they stop delivering once this fragment's
        // view is destroyed.
        viewModel.observeLiveData().observe(viewLifecycleOwner, {
            // A literal "[]" body means the server returned no taxis; the user gets an error
            // dialog, and confirming it leaves the screen via navigateUp.
            if (it != "[]") {
                val listType = object : TypeToken<List<TaxiModel>>() {}.type
                taxiList = Gson().fromJson(it, listType)
                markAllTaxis()
            } else {
                InfoDialog.show(requireContext(), getString(R.string.response_error), getString(R.string.got_it),
                        R.color.primary, R.drawable.ic_confirm) {
                    findNavController().navigateUp()
                }
            }
        })

        viewModel.observeLiveDataLocation().observe(viewLifecycleOwner, {
            val listType = object : TypeToken<LocationCityModel>() {}.type
            val data: LocationCityModel = Gson().fromJson(it, listType)

            // The check is against true, so a null bError counts as success and shows the success
            // message.
            if (data.bError == true) {
                InfoDialog.show(requireContext(), "${data.strError}", getString(R.string.try_again),
                        R.color.primary, R.drawable.ic_refresh) {}
            } else {
                InfoDialog.show(requireContext(), "اطلاعات با موفقیت ارسال شد", getString(R.string.got_it),
                        R.color.green, R.drawable.ic_confirm) {}
            }
        })

        // Handles the reply to the text message request the same way the location observer above
        // handles its reply.
        viewModel.observeLiveDataMessage().observe(viewLifecycleOwner, {
            val listType = object : TypeToken<LocationCityModel>() {}.type
            val data: LocationCityModel = Gson().fromJson(it, listType)

            if (data.bError == true) {
                InfoDialog.show(requireContext(), "${data.strError}", getString(R.string.try_again),
                        R.color.primary, R.drawable.ic_refresh) {}
            } else {
                InfoDialog.show(requireContext(), "اطلاعات با موفقیت ارسال شد", getString(R.string.got_it),
                        R.color.green, R.drawable.ic_confirm) {}
            }
        })
    }

    private fun markAllTaxis() {
        // The list can arrive before getMapAsync has assigned map, for example after a toolbar
        // refresh; in that case no markers are drawn.
        if (!::map.isInitialized) return
        // clear removes every marker, including the previous user marker, so all markers are
        // rebuilt from scratch on each response.
        map.clear()
        taxiMarkerList.clear()

        //add LoggedInUser Marker Location
        map.addMarker(MarkerOptions()
                .position(LatLng(
                        Constant.currentLat,
                        Constant.currentLng
                )))!!.tag = "MyLocation"

        for (i in taxiList.indices) {
            // Each taxi gets the vector taxi icon rendered to a bitmap; latitude and longitude are
            // force-unwrapped, so every entry must carry both.
            val marker = map.addMarker(
                    MarkerOptions().position(
                            LatLng(
                                    taxiList[i].dLatitude!!,
                                    taxiList[i].dLongitude!!
                            )
                    ).icon(requireContext().bitmapFromVector(R.drawable.ic_taxi_live_location))
            )!!
            marker.tag = "Taxi"
            taxiMarkerList.add(marker)
        }
        // Only taxi markers are passed in, so with a single taxi the camera zooms to that taxi
        // rather than fitting the user's marker too.
        boundMarkers(taxiMarkerList)
    }

    private fun getMapReady(savedInstanceState: Bundle?) {
        MapsInitializer.initialize(requireContext())
        // Forwards the saved state to the MapView, which needs onCreate before it can produce a
        // map.
        binding.mapView.onCreate(savedInstanceState)
        // The MapView receives onCreate and onResume here; later lifecycle calls are forwarded
        // by MapViewLifecycle.
        binding.mapView.onResume()

        binding.mapView.getMapAsync {
            map = it
            // Loading starts only once the map exists, so the first response can always place its
            // markers.
            getTaxiList()

            map.setOnMarkerClickListener { item ->
                if (item.tag == "MyLocation") {
                    InfoDialog.show(requireContext(), getString(R.string.your_live_Location),
                            getString(R.string.got_it), R.color.primary, R.drawable.ic_confirm) {}
                } else if (item.tag == "Taxi") {
                    for (i in taxiList.indices) {
                        // Taxis are matched by latitude and longitude, and only the first match
                        // opens a detail dialog.
                        if (taxiList[i].dLatitude == item.position.latitude &&
                                taxiList[i].dLongitude == item.position.longitude) {
                            openTaxiDialog(taxiList[i])
                            break
                        }
                    }
                }

                // Returning true marks the click as handled, so the map skips its default marker
                // behaviour of showing an info window and moving the camera.
                true
            }
        }
    }

    private fun openTaxiDialog(data: TaxiModel) {
        val dialog = Dialog(requireContext())
        // Removes the title bar; this has to happen before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_live_taxi_detail)
        // A transparent window background lets the layout's own shape show, and the MATCH_PARENT
        // and WRAP_CONTENT layout plus bottom gravity make the dialog a full-width sheet along the
        // screen's bottom edge.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        // IDs
        val inputCarType = dialog.findViewById<TextInputEditText>(R.id.inputCarType)
        val inputDateTime = dialog.findViewById<TextInputEditText>(R.id.inputDateTime)
        val inputSpeed = dialog.findViewById<TextInputEditText>(R.id.inputSpeed)
        val inputDriverName = dialog.findViewById<TextInputEditText>(R.id.inputDriverName)
        val inputDriverPhone = dialog.findViewById<TextInputEditText>(R.id.inputDriverPhone)
        val inputCarOrigin = dialog.findViewById<TextInputEditText>(R.id.inputCarOrigin)
        val inputCarDestination = dialog.findViewById<TextInputEditText>(R.id.inputCarDestination)
        val inputPassengers = dialog.findViewById<TextInputEditText>(R.id.inputPassengers)
        val text1 = dialog.findViewById<TextView>(R.id.txtNum1)
        val letter = dialog.findViewById<TextView>(R.id.txtLetter)
        val text2 = dialog.findViewById<TextView>(R.id.txtNum2)
        val text3 = dialog.findViewById<TextView>(R.id.txtNum3)
        val btnLocation = dialog.findViewById<MaterialButton>(R.id.btnLocation)
        val btnMessage = dialog.findViewById<MaterialButton>(R.id.btnMessage)

        // Data
        inputCarType.setText(data.strGPSType_strComment ?: "")
        inputDateTime.setText((data.strDate ?: "") + " - " +(data.strTime ?: ""))
        // Speed and passenger count are inserted through string templates, so a null value appears
        // as the text "null" rather than an empty field.
        inputSpeed.setText("${data.iSpeed}")
        inputDriverName.setText(data.strFullName ?: "")
        inputDriverPhone.setText(data.strMobile ?: "")
        inputCarOrigin.setText(data.strSource ?: "")
        inputCarDestination.setText(data.strDestination ?: "")
        inputPassengers.setText("${data.tiPassenger}")

        // The vehicle number splits on single spaces. Parts 0, 2 and 4 fill the number views and
        // part 1 fills the letter view; a missing number or part leaves its view empty.
        val carNum = (data.strVehicleNo ?: "").split(" ")
        text1.text = carNum.getOrElse(0) { "" }
        text2.text = carNum.getOrElse(2) { "" }
        text3.text = carNum.getOrElse(4) { "" }
        letter.text = carNum.getOrElse(1) { "" }

        //buttons
        btnLocation.setOnClickListener {
            // The detail dialog closes before the confirmation appears, so only one dialog is on
            // screen at a time.
            dialog.dismiss()
            QuestionDialog.show(
                    requireContext(),
                    "آیا از ارسال اطلاعات موقعیت مکانی جاری خود به راننده اطمینان دارید؟",
                    "بله، بفرست",
                    "انصراف",
                    R.color.green, R.color.grey, R.drawable.ic_message, R.drawable.ic_cancel,
                    {
                        // Builds a geo URI from the current coordinates; for example, lat 35.7 and
                        // lng 51.4 give "geo:35.7,51.4?q=".
                        val messageLoc =
                                "geo:${Constant.currentLat},${Constant.currentLng}?q="
                        // Positional constructor: the session goes in the second slot, the geo URI
                        // in the fourth, and the user id in the eighteenth; all other fields stay
                        // null.
                        val model = TaxiModel(
                                null, Constant.user.strSession, null, messageLoc,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null,
                                Constant.user.iUserManager_User, null, null
                        )
                        viewModel.loadDataLocation(requireContext(), model)
                    }) { }
        }
        btnMessage.setOnClickListener {
            dialog.dismiss()
            openMessageDialog()
        }

        //Finish
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    private fun openMessageDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_live_taxi_message)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        // IDs
        val inputNote = dialog.findViewById<TextInputEditText>(R.id.inputMessage)
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)
        val btnAccept = dialog.findViewById<MaterialButton>(R.id.btnMessage)

        //buttons
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnAccept.setOnClickListener {

            // Empty or null input keeps the dialog open and shows an error, so a message request
            // is sent only with non-empty text.
            if (inputNote.text.isNullOrEmpty()) {
                InfoDialog.show(
                        requireContext(), "متن پیام نمی تواند خالی باشد", getString(R.string.try_again),
                        R.color.primary, R.drawable.ic_refresh
                ) {}
            } else {
                dialog.dismiss()

                // Same layout as the location request, but the typed text goes in the third slot
                // instead of a geo URI in the fourth.
                val model = TaxiModel(
                        null, Constant.user.strSession, "${inputNote.text}",
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null,
                        Constant.user.iUserManager_User, null, null
                )
                viewModel.loadDataMessage(requireContext(), model)
            }
        }

        //Finish
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**
     * With two or more markers the camera fits them all, keeping 100 pixels of padding at the
     * edges. With one marker it zooms to level 15 on that point. With none, markers[0] throws, and
     * the catch only logs it, so the camera stays where it was.
     */
    private fun boundMarkers(markers: ArrayList<Marker>) {
        try {
            if (markers.size > 1) {
                val builder = LatLngBounds.Builder()
                for (marker in markers) {
                    builder.include(marker.position)
                }
                val bounds = builder.build()
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                map.animateCamera(cu)
            } else {
                val cu = CameraUpdateFactory.newLatLngZoom(markers[0].position, 15f)
                map.animateCamera(cu)
            }
        } catch (e: Exception) {
            Log.d("BOUND EXP", e.toString())
        }
    }

    /**
     * Centres on the coordinates stored in Constant at zoom 15; it does not request a new location
     * fix.
     */
    private fun goToMyLocation() {
        map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                                Constant.currentLat,
                                Constant.currentLng
                        ), 15f
                )
        )
    }

    private fun setToolbar() {
        // The three lambdas handle navigating up, opening help with id 50, and refreshing, which
        // reloads the taxi list and redraws the markers.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
                true,
                false,
                getString(R.string.taxi),
                R.drawable.ic_refresh,
                {
                    findNavController().navigateUp()
                },
                {
                    UrlHelper.getHelp(requireContext(), 50)
                },
                {
                    getTaxiList()
                }
        )
    }

    private fun backPressed() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view; while active it
        // replaces the default back action with navigateUp.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Binding is inflated first because every later setup step reads views from it.
        binding = FragmentLiveTaxiBinding.inflate(inflater, container, false)
        initViewModels()
        setToolbar()
        event()
        getMapReady(savedInstanceState)
        // MapViewLifecycle forwards the view lifecycle's later events to the MapView, after
        // getMapReady has already sent onCreate and onResume directly.
        viewLifecycleOwner.lifecycle.addObserver(MapViewLifecycle(binding.mapView))
        UrlHelper.getFirstHelp(requireContext(), 50)
        return binding.root
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwards the callback only while a view exists, since the MapView belongs to the current
        // view.
        if (view != null) binding.mapView.onLowMemory()
    }

    /**
     * Renders a drawable at its intrinsic pixel size into an ARGB_8888 bitmap, because marker
     * icons need a BitmapDescriptor rather than a vector drawable. A new bitmap is made on every
     * call.
     */
    private fun Context.bitmapFromVector(vectorResId: Int): BitmapDescriptor {
        return ContextCompat.getDrawable(this, vectorResId)!!.run {
            // Bounds must be set before drawing, or the drawable would render with empty bounds
            // and leave the bitmap blank.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
