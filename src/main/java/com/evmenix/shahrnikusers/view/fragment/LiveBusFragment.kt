/*
 * Shows a live bus map: when the map is ready it loads all lines that have stops and draws them,
 * then lets the user pick a line or one of its stations and polls the server every ten seconds for
 * bus positions. The chosen line's stops, colour and name, the poll mode and the ids sent in
 * requests sit in fields shared by the dialogs, the Retrofit callbacks and the drawing methods.
 * Each poll response clears the map, redraws the chosen line, adds bus markers on top and
 * schedules the next poll on the main-thread handler. Marker tags hold a type prefix and a payload
 * joined by "===", which the click listener splits to open a bus or station dialog. Leaving the
 * screen, opening the line list and picking a line or station all remove pending handler callbacks
 * first.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.LiveBusLinesAdapter
import com.evmenix.shahrnikusers.adapter.LiveBusStationsAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentLiveBusBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.MapViewLifecycle
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.AllLinesListModel
import com.evmenix.shahrnikusers.model.BusLiveSendModel
import com.evmenix.shahrnikusers.model.BusModel
import com.evmenix.shahrnikusers.model.BussesForLineModel
import com.evmenix.shahrnikusers.model.StationInfoModel
import com.evmenix.shahrnikusers.model.StationList
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveBusFragment : Fragment() {
    internal lateinit var binding: FragmentLiveBusBinding
    internal lateinit var map: GoogleMap
    /**
     * Set to true on each line or station pick; nothing in this class reads it.
     */
    internal var firstCall = false
    /**
     * When true, drawChosenLine moves the camera to fit the station markers; it is true only for
     * the first draw after a line is picked, and polls set it to false so refreshes leave the
     * camera where the user put it.
     */
    internal var doBoundMarkers = false
    private var chosenLine: AllLinesListModel? = null
    private val allLineList: MutableList<AllLinesListModel> = ArrayList()
    /**
     * Stops of the picked line, fake points included; they form the polyline, and only the
     * non-fake ones get markers.
     */
    private var stationListForChosenLine: List<StationList> = ArrayList()
    /**
     * Station markers that boundMarkers fits the camera to; drawLinesAndStations and
     * drawChosenLine both clear it before refilling it.
     */
    private val boundMarkersList: MutableList<Marker> = ArrayList()
    /**
     * Bound to the main looper, so each delayed poll and the map calls that follow run on the UI
     * thread; removeCallbacksAndMessages(null) on it cancels every pending poll at once.
     */
    internal var handler = Handler(Looper.getMainLooper())
    private var lineColor = ""
    /**
     * Line id sent by getLineBus; taken from the picked line, or 0 if that line has none.
     */
    private var iBusLine = 0
    /**
     * Stop id sent by getStationBus; taken from the picked station, or 0 if it has none.
     */
    internal var iStopCode = 0
    /**
     * Name of the picked line, shown in the bus dialog's line field.
     */
    private var lineName = ""
    /**
     * Holds "Line", "Station" or "" before any pick; each poll response is kept only if this still
     * matches the kind of request that made it.
     */
    private var pollMode = ""

    /**
     * Result of the latest poll; addBusMarkers draws from it.
     */
    private var busListForLine: MutableList<BussesForLineModel> = ArrayList()
    private val busMarkerList: MutableList<Marker> = ArrayList()
    /**
     * All positions of the latest poll, flattened over every bus.
     */
    private val allBusList: MutableList<BusModel> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before getMapReady, which reaches the MapView through it.
        binding = FragmentLiveBusBinding.inflate(inflater, container, false)
        getMapReady(savedInstanceState)
        // The observer gets the MapView, so the map's later lifecycle follows this fragment's
        // view.
        viewLifecycleOwner.lifecycle.addObserver(MapViewLifecycle(binding.mapView))
        setToolbar()
        UrlHelper.getFirstHelp(requireContext(), 52)
        return binding.root
    }

    /**
     * Asks for the buses of line iBusLine, redraws them and keeps the ten-second poll chain going
     * for as long as the mode stays "Line".
     */
    private fun getLineBus() {
        val liveBus = BusLiveSendModel(
            Constant.user.strSession,
            iUserManager_User = Constant.user.iUserManager_User,
            iBusLine = iBusLine
        )

        val call = ApiInstance.api.getBussesForLine(liveBus)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Retrofit on Android delivers callbacks on the main thread. A response that comes
                // after the view is gone, or after the user switched to station mode, is dropped,
                // and because handlerStart is not reached it ends that poll chain.
                if (view == null || pollMode != "Line") return
                if (response.body() != null) {
                    // Gson turns an empty string into null, so an empty body keeps the old markers
                    // but still schedules the next poll.
                    if (response.body()!!.isNotEmpty()) {
                        busListForLine.clear()
                        busListForLine = Gson().fromJson(
                            response.body(),
                            object : TypeToken<List<BussesForLineModel>>() {}.type
                        )
                        allBusList.clear()
                        for (i in busListForLine) {
                            // Entries without a position list are skipped here, as in addBusMarkers.
                            i.mdlBusPositation?.let { allBusList.addAll(it) }
                        }
                        // Keeps the refresh from moving the camera back to the line's bounds.
                        doBoundMarkers = false
                        addBusMarkers()
                    }
                    handlerStart("Line")
                } else
                    RequestFailedHelper.whatHappened(requireContext())
            }

            // A failed request does not reschedule, so polling stops until the user picks a line
            // or station again.
            override fun onFailure(call: Call<String>, t: Throwable) {
                if (view == null) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })

    }

    // Polls the line or station buses again after ten seconds
    private fun handlerStart(what: String) {
        // If "what" is neither "Line" nor "Station", nothing is fetched, but the log line still
        // runs.
        handler.postDelayed({
            if (what == "Line")
                getLineBus()
            else if (what == "Station")
                getStationBus()
            LogHelper.logger("Again ===>  $what")
        }, 10000L)
    }

    /**
     * Same flow as getLineBus, but keyed on iStopCode and guarded by the "Station" mode; both
     * parse into busListForLine and share addBusMarkers.
     */
    fun getStationBus() {
        val liveBus = BusLiveSendModel(
            Constant.user.strSession,
            iUserManager_User = Constant.user.iUserManager_User,
            iBusStop = iStopCode
        )

        val call = ApiInstance.api.getBussesForStation(liveBus)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (view == null || pollMode != "Station") return
                if (response.body() != null) {
                    if (response.body()!!.isNotEmpty()) {
                        busListForLine.clear()
                        busListForLine = Gson().fromJson(
                            response.body(),
                            object : TypeToken<List<BussesForLineModel>>() {}.type
                        )
                        allBusList.clear()
                        for (i in busListForLine) {
                            i.mdlBusPositation?.let { allBusList.addAll(it) }
                        }
                        // The station pick already zoomed to the stop, so the redraw must not
                        // refit the camera to the whole line.
                        doBoundMarkers = false
                        addBusMarkers()
                    }
                    handlerStart("Station")
                } else
                    RequestFailedHelper.whatHappened(requireContext())
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                if (view == null) return
                RequestFailedHelper.whatHappened(requireContext())
            }

        })

    }

    /**
     * map.clear removes every marker and polyline, so the chosen line is drawn again first and the
     * buses land on top of it.
     */
    private fun addBusMarkers() {
        map.clear()
        drawChosenLine()
        for (i in busListForLine) {
            // A bus with one position gets just the bus icon. With more, its track is drawn in the
            // bus colour: for three positions, index 2 gets the bus icon and indexes 0 and 1 get
            // arrows.
            if (i.mdlBusPositation != null && i.mdlBusPositation!!.isNotEmpty()) {
                if (i.mdlBusPositation!!.size == 1) {
                    val marker = map.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                i.mdlBusPositation!![0].dLatitude!!,
                                i.mdlBusPositation!![0].dLongitude!!
                            )
                        ).icon(requireContext().bitmapFromVector(R.drawable.ic_bus_live_location))
                    )
                    // Tag format "Bus===<position JSON>===<full name>"; openBusDialog splits on
                    // "===" and reads index 1 and index 2 back.
                    marker!!.tag = "Bus===${Gson().toJson(i.mdlBusPositation!![0])}===${i.strFullName}"
                    busMarkerList.add(marker)
                } else {
                    // Color.parseColor throws IllegalArgumentException on a string it can't read,
                    // so strColor must be a colour string such as "#RRGGBB".
                    val markerOption = PolylineOptions().width(10F).color(Color.parseColor(i.strColor))
                        .geodesic(true)
                    for (j in 0 until i.mdlBusPositation!!.size) {
                        markerOption.add(
                            LatLng(
                                i.mdlBusPositation!![j].dLatitude!!,
                                i.mdlBusPositation!![j].dLongitude!!
                            )
                        )
                    }

                    // The latest position gets the bus icon
                    val last = i.mdlBusPositation!!.size - 1
                    val marker = map.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                i.mdlBusPositation!![last].dLatitude!!,
                                i.mdlBusPositation!![last].dLongitude!!
                            )
                        ).icon(
                            requireContext().bitmapFromVector(R.drawable.ic_bus_live_location)
                        )
                    )
                    marker!!.tag =
                        "Bus===${Gson().toJson(i.mdlBusPositation!![last])}===${i.strFullName}"

                    busMarkerList.add(marker)

                    // Earlier positions get arrows rotated to the bus heading
                    for (j in 0 until i.mdlBusPositation!!.size - 1) {
                        val arrowMarker = map.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    i.mdlBusPositation!![j].dLatitude!!,
                                    i.mdlBusPositation!![j].dLongitude!!
                                )
                            ).icon(
                                requireContext().bitmapFromVector(R.drawable.ic_location_arrow)
                            ).rotation(i.mdlBusPositation!![j].siAngle ?: 0.0f)
                        )
                        busMarkerList.add(arrowMarker!!)
                        arrowMarker.tag =
                            "Bus===${Gson().toJson(i.mdlBusPositation!![j])}===${i.strFullName}"
                    }
                    map.addPolyline(markerOption)
                    markerOption.clickable(false)
                }
            }
        }
    }

    /**
     * Shows the loading dialog, which getFirstData or drawLinesAndStations later hides.
     */
    private fun getMapReady(savedInstanceState: Bundle?) {
        LoadingDialog.show(requireContext())
        MapsInitializer.initialize(requireContext())
        // The MapView is sent onCreate and onResume by hand here so it can render before
        // getMapAsync delivers the map.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        binding.mapView.getMapAsync {
            // map is lateinit, so it is set before event() and getFirstData, since both use it;
            // the buttons are wired only from here and so never see an unset map.
            map = it

            event()
            getFirstData()
            // The checks run in order, so a tag containing "Bus" opens the bus dialog even if it
            // also contains "Station". Returning true consumes every click, so the map's default
            // info window and camera move never happen.
            map.setOnMarkerClickListener { mark ->
                if (mark.tag.toString().contains("Bus")) {
                    // Any exception from parsing the tag or building the dialog is swallowed, so a
                    // bad tag just does nothing.
                    try {
                        openBusDialog(mark.tag.toString())
                    } catch (ignore: Exception) {
                    }
                } else if (mark.tag.toString().contains("Station")) {
                    try {
                        openStationDialog(mark.tag.toString())
                    } catch (ignore: Exception) {
                    }
                } else if (mark.tag.toString().contains("MyLocation")) {
                    InfoDialog.show(
                        requireContext(),
                        getString(R.string.your_live_Location),
                        getString(R.string.confirm),
                        R.color.primary,
                        R.drawable.ic_confirm
                    ) {}
                }
                true
            }
        }
    }

    /**
     * Fetches details for the clicked stop and shows them in a dialog at the bottom of the screen,
     * with a button that opens directions to the stop.
     */
    private fun openStationDialog(tag: String) {
        LoadingDialog.show(requireContext())
        // A tag "Station===42" splits into ["Station", "42"], giving stop code 42; a code that
        // isn't a number throws here and is caught by the click listener.
        val stationCode = tag.split("===")[1].toInt()

        val busyDetail = BusLiveSendModel(
            Constant.user.strSession,
            iUserManager_User = Constant.user.iUserManager_User,
            iBusStop = stationCode
        )

        val call = ApiInstance.api.getStationInfo(busyDetail)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The loading dialog is hidden before the isAdded check, so it closes even when
                // the fragment has gone.
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body() != null) {
                    // A body of "[]" means no station info came back and is handled like a failed
                    // request.
                    if (response.body() != "[]") {
                        val info: List<StationInfoModel> = Gson().fromJson(
                            response.body(),
                            object : TypeToken<List<StationInfoModel>>() {}.type
                        )
                        val data = info[0]

                        val dialog = Dialog(requireContext())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_station_info)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        dialog.window!!.setGravity(Gravity.BOTTOM)
                        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
                        dialog.setCancelable(true)


                        val inputName = dialog.findViewById<TextInputEditText>(R.id.inputName)
                        val inputFirstArrived =
                            dialog.findViewById<TextInputEditText>(R.id.inputFirstArrived)
                        val inputLastLeft = dialog.findViewById<TextInputEditText>(R.id.inputLastLeft)
                        val inputBusNumberOnThrWay =
                            dialog.findViewById<TextInputEditText>(R.id.inputBusNumberOnThrWay)
                        val inputBusNumberMoving =
                            dialog.findViewById<TextInputEditText>(R.id.inputBusNumberMoving)
                        val inputBusNumberInTerminal =
                            dialog.findViewById<TextInputEditText>(R.id.inputBusNumberInTerminal)
                        val inputBusNumberInDestination =
                            dialog.findViewById<TextInputEditText>(R.id.inputBusNumberInDestination)
                        val btnBack = dialog.findViewById<MaterialButton>(R.id.btnBack)
                        val btnDirection =
                            dialog.findViewById<MaterialButton>(R.id.btnDirection)

                        btnBack.setOnClickListener { view ->
                            dialog.dismiss()
                        }
                        btnDirection.setOnClickListener {
                            // A missing coordinate is sent as 0.0.
                            UrlHelper.direction(requireActivity(), data.fLat ?: 0.0, data.fLon ?: 0.0)
                        }


                        inputName.setText(data.strBusStopName)
                        inputFirstArrived.setText(data.strFirstArrivalTime)
                        inputLastLeft.setText(data.strLastTime)
                        inputBusNumberOnThrWay.setText(data.strCountBusBeforeYou)
                        inputBusNumberMoving.setText(data.strCountMovingBus)
                        inputBusNumberInTerminal.setText(data.strCountBusInTerminal)
                        inputBusNumberInDestination.setText(data.strCountBusInDTerminal)

                        if (!dialog.isShowing) {
                            try {
                                dialog.show()
                            } catch (e: Exception) {
                                LogHelper.logger("OPEN DIALOG ==> $e")
                            }
                        }
                    } else
                        RequestFailedHelper.whatHappened(requireContext())
                } else
                    RequestFailedHelper.whatHappened(requireContext())
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Rebuilds the bus position from the marker tag, so no request is needed, and shows it in a
     * full-screen dialog.
     */
    private fun openBusDialog(tag: String) {
        val split = tag.split("===")
        val mdlBusPosition = split[1]
        // This local shadows the field; it holds the bus's full name from the tag.
        val lineName = split[2]

        val busNew: BusModel =
            (Gson().fromJson(mdlBusPosition, object : TypeToken<BusModel>() {}.type))

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bus_info)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val inputDate = dialog.findViewById<TextInputEditText>(R.id.inputDate)
        val inputTime = dialog.findViewById<TextInputEditText>(R.id.inputTime)
        val inputLineName = dialog.findViewById<TextInputEditText>(R.id.inputLineName)
        val inputSpeed = dialog.findViewById<TextInputEditText>(R.id.inputSpeed)
        val inputBusType = dialog.findViewById<TextInputEditText>(R.id.inputBusType)
        val inputTemp = dialog.findViewById<TextInputEditText>(R.id.inputTemp)
        val btnBack = dialog.findViewById<MaterialButton>(R.id.btnBack)

        btnBack.setOnClickListener {
            dialog.dismiss()
        }

        inputDate.setText(busNew.strDate)
        inputTime.setText(busNew.strTime)
        // this.lineName is the picked line's name, while the tag's full name fills the bus type
        // field.
        inputLineName.setText(this.lineName)
        inputSpeed.setText("${busNew.iSpeed}")
        inputBusType.setText(lineName)
        inputTemp.setText("${busNew.iTemperature}")

        try {
            dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }

    }

    /**
     * Loads every line with its stops. Sending iBusLine -1 is the request this call uses to ask
     * for all of them.
     */
    private fun getFirstData() {

        val data = BusLiveSendModel(
            Constant.user.strSession,
            iBusLine = -1,
            iUserManager_User = Constant.user.iUserManager_User,
        )

        val call = ApiInstance.api.getFirstData(data)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body() != null) {

                    val list: List<AllLinesListModel> = Gson().fromJson(
                        response.body(),
                        object : TypeToken<List<AllLinesListModel>>() {}.type
                    )

                    allLineList.clear()
                    // Lines whose stop list is null or empty are dropped, which is what lets the
                    // line picker use lstBusStop!! on any line it offers.
                    for (i in 0 until list.size) {
                        if (list[i].lstBusStop != null && list[i].lstBusStop!!.isNotEmpty())
                            allLineList.add(list[i])
                    }

                    drawLinesAndStations()

                } else
                    RequestFailedHelper.whatHappened(requireContext())

            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }

        })

    }

    /**
     * Adds a marker for each real stop of the chosen line and one polyline through all its points,
     * fake ones included, in lineColor.
     */
    private fun drawChosenLine() {
        // Clearing here keeps the camera fit limited to the chosen line's stops, not the
        // overview's.
        boundMarkersList.clear()

        val markerOption = PolylineOptions().width(10f).color(Color.parseColor(lineColor)).geodesic(true)

        for (i in stationListForChosenLine) {
            if (i.bFake == false) {
                val marker = map.addMarker(
                    MarkerOptions().position(LatLng(i.fLat!!, i.fLon!!))
                        .icon(requireContext().bitmapFromVector(R.drawable.ic_bus_station))

                )
                marker!!.tag = "Station===${i.iBusStop}"
                boundMarkersList.add(marker)
            }
            markerOption.add(LatLng(i.fLat!!, i.fLon!!))
            // This runs inside the loop, so the camera is refitted after each station is added;
            // the last call covers all of the line's station markers.
            if (doBoundMarkers)
                boundMarkers()
        }
        markerOption.clickable(false)
        map.addPolyline(markerOption)
    }

    // region Bound Markers
    private fun boundMarkers() {
        try {
            if (boundMarkersList.size > 1) {
                val builder = LatLngBounds.Builder()
                for (marker in boundMarkersList) {
                    builder.include(marker.position)
                }
                val bounds = builder.build()
                val update = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                map.animateCamera(update)
            } else {
                val update = CameraUpdateFactory.newLatLngZoom(boundMarkersList[0].position, 15F)
                map.animateCamera(update)
            }
        } catch (e: Exception) {
            Log.d("BOUND EXP", e.toString())
        }
    }
    // endregion

    // region Toolbar
    private fun setToolbar() {
        // The three lambdas handle back, help and the report icon. Both navigation actions stop
        // polling first, so no poll runs against a map that is leaving.
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        toolbarHelper.setUp(
            true,
            false,
            getString(R.string.bus_live_short),
            R.drawable.ic_report,
            {
                try {
                    handler.removeCallbacksAndMessages(null)
                } catch (ignore: Exception) {
                }
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 52)
            },
            {
                try {
                    handler.removeCallbacksAndMessages(null)
                } catch (ignore: Exception) {
                }
                findNavController().navigate(R.id.action_liveBusFragment_to_liveBusReportFragment)
            }
        )
    }
    // endregion

    private fun drawLinesAndStations() {
        boundMarkersList.clear()

        for (i in allLineList) {
            if (i.lstBusStop != null && i.lstBusStop!!.size > 0) {
                val markerOption = PolylineOptions().width(10f).color(Color.parseColor(i.strColor))
                    .geodesic(true)
                for (j in i.lstBusStop!!) {
                    if (j.bFake == false) {
                        val marker = map.addMarker(
                            MarkerOptions().position(LatLng(j.fLat!!, j.fLon!!))
                                .icon(requireContext().bitmapFromVector(R.drawable.ic_bus_station))
                        )
                        marker!!.tag = "Station===${j.iBusStop}"
                        boundMarkersList.add(marker)
                    }
                    markerOption.add(LatLng(j.fLat!!, j.fLon!!))

                }
                markerOption.clickable(false)
                map.addPolyline(markerOption)
            }
        }
        // Picking a line needs allLineList, so the line button is enabled here, only after the
        // lines have loaded and been drawn.
        binding.btnLine.isEnabled = true
        LoadingDialog.hideLoading()

        boundMarkers()
    }

    private fun event() {

        // The system back press stops polling and leaves the screen, the same way the toolbar back
        // button does.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            try {
                handler.removeCallbacksAndMessages(null)
            } catch (ignore: Exception) {
            }
            findNavController().navigateUp()
        }

        binding.btnMyLocation.setOnClickListener {
            goToMyLocation()
        }

        binding.btnMapLayout.setOnClickListener {
            // Switches only between normal and satellite; from any other map type it returns to
            // normal.
            map.mapType = if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                GoogleMap.MAP_TYPE_SATELLITE
            } else {
                GoogleMap.MAP_TYPE_NORMAL
            }

        }

        binding.btnTraffic.setOnClickListener {
            map.isTrafficEnabled = !map.isTrafficEnabled
        }

        binding.btnLine.setOnClickListener {
            // Polling stops while the list is open; it starts again only when a line is picked, so
            // cancelling the dialog leaves it stopped.
            handler.removeCallbacksAndMessages(null)
            openLineListDialog()
        }

        binding.btnStation.setOnClickListener {
            openStationListDialog()
        }
    }

    /**
     * Shows the searchable list of loaded lines. Picking one makes it the chosen line, enables the
     * station button, redraws the map with only that line and starts line polling.
     */
    private fun openLineListDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_live_bus_lines)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)
        dialog.setOnCancelListener { view ->
            dialog.dismiss()
        }


        val rvLines = dialog.findViewById<RecyclerView>(R.id.rvLines)
        val searchInput = dialog.findViewById<TextInputEditText>(R.id.searchInput)

        val adapter = LiveBusLinesAdapter(requireContext(), allLineList) {
            lineColor = it.strColor ?: "#000000"
            // pollMode must be "Line" before getLineBus runs, or its response guard would drop the
            // first result.
            pollMode = "Line"
            handler.removeCallbacksAndMessages(null)
            lineName = it.strBusLineName ?: ""
            binding.btnLine.text = it.strBusLineName
            chosenLine = it
            binding.btnStation.isEnabled = true
            binding.btnStation.text = getString(R.string.choose_station)

            firstCall = true
            // This makes the first drawChosenLine fit the camera to the new line; polls reset it
            // later.
            doBoundMarkers = true
            // Safe to force here because getFirstData kept only lines with a non-empty stop list.
            stationListForChosenLine = it.lstBusStop!!
            iBusLine = it.iBusLine ?: 0
            dialog.dismiss()

            // Removes the all-lines overview, so only the picked line and its buses remain.
            map.clear()

            drawChosenLine()

            getLineBus()
        }
        rvLines.layoutManager = LinearLayoutManager(requireContext())
        rvLines.adapter = adapter
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                lineDialogSearch(p0.toString(), adapter)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**
     * Lists the chosen line's real stops. Picking one switches polling to that stop and zooms the
     * camera to it.
     */
    private fun openStationListDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_live_bus_stations)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)


        val rvStations = dialog.findViewById<RecyclerView>(R.id.rvStations)
        val stationsDialogList: MutableList<StationList> = ArrayList()
        for (i in stationListForChosenLine) {
            // bFake is forced non-null, so a stop with a null flag throws here instead of being
            // listed.
            if (i.bFake!!) continue
            stationsDialogList.add(i)
        }
        val adapter1 = LiveBusStationsAdapter(requireContext(), stationsDialogList) {
            dialog.dismiss()
            binding.btnStation.text = it.strBusStopName
            handler.removeCallbacksAndMessages(null)
            iStopCode = it.iBusStop ?: 0
            pollMode = "Station"
            firstCall = true
            // The camera is set below to zoom 17 on the stop; with this false, the station polls'
            // redraws don't pull it back out to the line.
            doBoundMarkers = false
            getStationBus()
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.fLat!!, it.fLon!!), 17f))
        }

        rvStations.layoutManager = LinearLayoutManager(requireContext())
        rvStations.adapter = adapter1

        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**
     * Filters the full allLineList each time, not the last result: a case-insensitive substring
     * match, so clearing the text (empty string) matches every line again.
     */
    private fun lineDialogSearch(data: String, adapter1: LiveBusLinesAdapter) {
        val searchList: MutableList<AllLinesListModel> = ArrayList()
        for (position in allLineList) {
            if (position.strBusLineName!!.lowercase()
                    .contains(data.lowercase())
            ) {
                searchList.add(position)
            }
        }
        adapter1.filterList(searchList)
    }

    /**
     * Map marker icons need bitmaps, so the drawable is painted at its intrinsic size onto an
     * ARGB_8888 bitmap and wrapped as a BitmapDescriptor.
     */
    private fun Context.bitmapFromVector(
        @DrawableRes vectorResId: Int
    ): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)!!
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    /**
     * Each click adds a new "MyLocation" marker at Constant.mapServicesLatLng and zooms there to
     * level 15. The next poll's map.clear removes these markers.
     */
    private fun goToMyLocation() {
        val marker = map.addMarker(MarkerOptions().position(Constant.mapServicesLatLng))
        marker!!.tag = "MyLocation"
        val update = CameraUpdateFactory.newLatLngZoom(Constant.mapServicesLatLng, 15f)
        map.animateCamera(update)
    }
}
