/*
 * Shows a recorded vehicle route on a Google map, measures distance and elapsed time between two
 * tapped points, and replays the route step by step. The route arrives as JSON in the fragment
 * arguments and is parsed before the map is requested. Once the map is ready, drawFirstLine draws
 * the path and hidden arrow markers that carry their point as JSON, and event wires the buttons,
 * slider and seek bar. Point selection is a small state held in firstMarkerIndex and
 * secondMarkerIndex, confirmed through the shared info panel built by showInfoView. Replay runs on
 * a java.util.Timer whose ticks advance timerLong from minIndex to maxIndex and switch to the UI
 * thread to draw each step, and each navigation exit cancels that timer first.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.FragmentCarPathHistoryBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CarPathHistoryModel
import java.util.Timer
import java.util.TimerTask

/**
 * Owns the map view's lifecycle by hand: onCreate and onResume in getMapReady, onPause and
 * onDestroy in onDestroyView.
 */
class CarPathHistoryFragment : Fragment() {
    private lateinit var binding: FragmentCarPathHistoryBinding


    //Variables
    var data : List<CarPathHistoryModel> = mutableListOf()
    /**
     * Assigned only inside the getMapAsync callback, so every handler that reads it is attached
     * from that callback through event().
     */
    private lateinit var map: GoogleMap
    /**
     * Holds the same arrow markers as markerList; this list is used to show or hide them when
     * direction mode is switched.
     */
    private var firstMarkers : MutableList<Marker> = mutableListOf()
    /**
     * Used by bound to frame the camera; rebuilt on every drawFirstLine because map.clear drops
     * the old markers.
     */
    private var markerList: MutableList<Marker> = mutableListOf()
    /**
     * Gates marker taps, so route points can only be picked while direction mode is on.
     */
    private var showMarkers = true
    var firstMarkerIndex = -1
    var secondMarkerIndex = 0

    //Timer
    private var timerLong: Int = 0
    /**
     * A cancelled Timer cannot be rescheduled, so every cancel also nulls this field and
     * startSimulating then creates a fresh one.
     */
    private var timer: Timer? = null
    private var isSimulating = false
    private val moveList : MutableList<CarPathHistoryModel> = mutableListOf()
    private var myMarker: Marker? = null
    /**
     * Timer period in milliseconds, from 500 (fastest) to 1500 (slowest) in 100 ms steps tied to
     * the seek bar.
     */
    private var speedMovement : Long = 1000
    /**
     * Both bounds are overwritten in getBundle with the first and last index of the route, so the
     * initial 5 never reaches the replay.
     */
    private var minIndex = 5
    private var maxIndex = 5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentCarPathHistoryBinding.inflate(inflater,container,false)


        //// functions
        getBundle()
        // getBundle runs before getMapReady because drawFirstLine, called once the map is ready,
        // reads data.
        setToolbar()
        getMapReady(savedInstanceState)
        UrlHelper.getFirstHelp(requireContext(),99)
        return binding.root
    }

    /**
     * Cancelling the timer first keeps ticks, which touch binding and the map, from running after
     * the view is gone.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        binding.mapView.onPause()
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    private fun getBundle(){
        // The route list is passed as a JSON string under the "data" argument key.
        val dataString = arguments?.getString("data").orEmpty()
        data = Gson().fromJson(dataString, object : TypeToken<List<CarPathHistoryModel?>?>() {}.type)

        minIndex = 0
        // For a list of n points the replay range starts as 0 to n - 1, the whole route.
        maxIndex = data.size - 1
    }

    /**
     * Builds a popup with date, time and speed for a point and places it relative to the marker's
     * screen position.
     */
    private fun addMarkerInfo(data: CarPathHistoryModel, marker: Marker){
        //Create view for info
        val inflater = LayoutInflater.from(this.requireContext())
        val infoView = inflater.inflate(R.layout.car_info_window, null)
        val txtDate = infoView.findViewById<TextView>(R.id.txtDate)
        txtDate.text = (data.strDate.orEmpty())
        val txtTime = infoView.findViewById<TextView>(R.id.txtTime)
        txtTime.text = (data.strTime.orEmpty())
        val txtSpeed = infoView.findViewById<TextView>(R.id.txtSpeed)
        // A speed of zero is shown as the stopped label in red; any other value is printed as a
        // number in green.
        if (data.iSpeed == 0){
            txtSpeed.text = txtSpeed.context.getString(R.string.car_stopped)
            txtSpeed.setTextColor(ContextCompat.getColor(txtSpeed.context,R.color.red))
        }else{
            txtSpeed.text = (data.iSpeed.toString())
            txtSpeed.setTextColor(ContextCompat.getColor(txtSpeed.context,R.color.green))
        }

        //View
        val popupWindow = PopupWindow( infoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true)
        // Converts the marker's map position to screen pixels, then lifts it above the marker
        // before showing the popup.
        val markerPosition = map.projection.toScreenLocation(marker.position)
        markerPosition.y -= (infoView.height + 50)
        map.projection.fromScreenLocation(markerPosition)
        popupWindow.showAtLocation(binding.mapView,Gravity.TOP,markerPosition.x,markerPosition.y)
    }

    /**
     * Shares one panel across three modes: 1 and 2 confirm the first or second route point, 3
     * shows live speed during replay. Both click listeners are replaced on every call, so only the
     * latest callback can fire.
     */
    private fun showInfoView(data: CarPathHistoryModel,index : Int,callBack: (Int) -> Unit){
        binding.loInfo.visibility = View.VISIBLE
        binding.txtTime.text = data.strTime.toString()
        when(index){
            1 -> {
                binding.btnConfirmLocation.visibility = View.VISIBLE
                binding.btnCancelLocation.visibility = View.VISIBLE
                binding.txtSpeed.visibility = View.GONE
            }
            2 -> {
                binding.btnConfirmLocation.visibility = View.VISIBLE
                binding.btnCancelLocation.visibility = View.VISIBLE
                binding.txtSpeed.visibility = View.GONE
            }
            3 ->{
                binding.txtSpeed.visibility = View.VISIBLE
                binding.btnConfirmLocation.visibility = View.GONE
                binding.btnCancelLocation.visibility = View.GONE
                val txtSpeed = binding.txtSpeed
                if (data.iSpeed == 0){
                    txtSpeed.text = txtSpeed.context.getString(R.string.car_stopped)
                    txtSpeed.setTextColor(ContextCompat.getColor(txtSpeed.context,R.color.red))
                }else{
                    txtSpeed.text = (data.iSpeed.toString())
                    txtSpeed.setTextColor(ContextCompat.getColor(txtSpeed.context,R.color.green))
                }
            }
        }


        // The confirm label is set only for modes 1 and 2; in mode 3 the button is hidden and its
        // text is empty.
        binding.btnConfirmLocation.text = when(index){
            1 -> "تایید نقطه اول"
            2 -> "تایید نقطه دوم"
            else -> ""
        }
        // Hides the panel before invoking the callback, so the callback runs with the panel
        // already closed.
        binding.btnConfirmLocation.setOnClickListener {
            binding.loInfo.visibility = View.GONE
            callBack.invoke(index)
        }

        binding.btnCancelLocation.setOnClickListener {
            binding.loInfo.visibility = View.GONE
        }

    }

    private fun getMapReady(savedInstanceState: Bundle?) {
        // Initializes the Maps SDK before the MapView is created, so descriptor factories and
        // camera updates can be used.
        MapsInitializer.initialize(this.requireContext())
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        binding.mapView.getMapAsync { mMap ->
            map = mMap
            event()
            UrlHelper.getFirstHelp(requireContext(),79)
            drawFirstLine()

            // Returning true consumes the tap, so the map does not open its own info window or
            // move the camera.
            map.setOnMarkerClickListener { marker ->
                if (showMarkers){
                    // Each route marker's tag holds its point as JSON, written in drawFirstLine,
                    // so a tap can rebuild the whole CarPathHistoryModel. Markers without a tag are
                    // ignored. -1 marks the first field below as "not chosen yet", and a zero
                    // index does so for the second.
                    val markerData = Gson().fromJson(marker.tag.toString(), object : TypeToken<CarPathHistoryModel?>() {}.type) as? CarPathHistoryModel ?: return@setOnMarkerClickListener true
                    // First tap: the user confirms a first point, and the prompts switch to asking
                    // for the second.
                    if (firstMarkerIndex == -1){
                        showInfoView(markerData, 1) {
                            firstMarkerIndex = markerData.index ?: 0
                            binding.txtNavigationValue.text = "نقطه دوم را انتخاب کنبد"
                            binding.txtNavigationTime.text = "نقطه دوم را انتخاب کنبد"
                            secondMarkerIndex = 0
                        }
                    }else{
                        // Second tap while no second point is set: confirming it computes the
                        // distance and time between the two.
                        if (secondMarkerIndex == 0){
                            showInfoView(markerData, 2) {
                                secondMarkerIndex = markerData.index ?: 0
                                //Get distance values
                                var totalDistance = 0f
                                // Sums fDistance over the inclusive range from the lower to the
                                // higher index, in either tap order. For points 2 and 4 with
                                // distances 120, 300 and 80 the total is 500, shown as 0.50 km.
                                if (secondMarkerIndex > firstMarkerIndex){
                                    for (index in firstMarkerIndex..secondMarkerIndex){
                                        totalDistance += data[index].fDistance ?: 0f
                                    }
                                }else{
                                    for (index in secondMarkerIndex..firstMarkerIndex){
                                        totalDistance += data[index].fDistance ?: 0f
                                    }
                                }
                                // Divides the sum by 1000 and formats it with two decimals before
                                // adding the km label.
                                val formattedDistance = String.format("%.2f",totalDistance / 1000).replace("-","")
                                binding.txtNavigationValue.text = (formattedDistance + " " + getString(R.string.km))

                                //Get time values
                                val firstMarkerTime = StringHelper.convertToMillis(data[firstMarkerIndex].strTime ?: "00:00:00")
                                val secondMarkerTime = StringHelper.convertToMillis(data[secondMarkerIndex].strTime ?: "00:00:00")
                                // Takes the absolute difference of the two times, so picking the
                                // later point first still gives a positive span.
                                val differenceTime = if (firstMarkerTime > secondMarkerTime){
                                                        firstMarkerTime - secondMarkerTime
                                                      }else{
                                                        secondMarkerTime - firstMarkerTime
                                                      }
                                val formattedTime = StringHelper.convertToTime(differenceTime).replace("-","")
                                binding.txtNavigationTime.text = formattedTime
                            }
                        }else{
                            //Reset
                            showInfoView(markerData, 1) {
                                firstMarkerIndex = markerData.index ?: 0
                                secondMarkerIndex = 0
                                binding.txtNavigationValue.text = "نقطه دوم را انتخاب کنبد"
                                binding.txtNavigationTime.text = "نقطه دوم را انتخاب کنبد"
                            }
                        }
                    }
                }
                return@setOnMarkerClickListener true
            }
        }
    }

    private var latLng : MutableList<LatLng> = mutableListOf()


    /**
     * Draws the full route from every second point and adds start and end pins. The arrow markers
     * start hidden until direction mode is opened.
     */
    private fun drawFirstLine(){
        val polyLineOptions = PolylineOptions().apply {
                width(10f)
                color(Color.MAGENTA)
                geodesic(true)
            }
        val filterData = mutableListOf<CarPathHistoryModel>()
        for ((index,item) in data.withIndex()){
            // Keeps even indices only, so seven points give markers at 0, 2, 4 and 6, and the
            // polyline is drawn through those same points.
            if (index % 2 == 0){
                filterData.add(item)
            }
        }
        markerList.clear()
        firstMarkers.clear()
        filterData.forEach { item ->
            latLng.add(LatLng(item.dLatitude!!,item.dLongitude!!))
            // Coordinates are forced non-null, so a point without latitude or longitude throws
            // here.
            val marker = map.addMarker(MarkerOptions()
                .position(LatLng(item.dLatitude!!,item.dLongitude!!))
                .icon(bitmapFromVector(requireContext(), R.drawable.ic_location_arrow_small))
                .rotation(item.siAngle?.toFloat() ?: 90f))


            // The JSON tag is what the marker click listener parses to rebuild the point; the
            // start and end pins get no tag.
            marker?.tag = Gson().toJson(item).orEmpty()
            markerList.add(marker!!)
            firstMarkers.add(marker)
            // Coordinates are forced non-null, so a point without latitude or longitude throws
            // here.
            polyLineOptions.add(LatLng(item.dLatitude!!,item.dLongitude!!))
        }

        // The start pin uses data[0] and the end pin uses the last element, so both ends are drawn
        // even when the last index is odd and was filtered out.
        map.addPolyline(polyLineOptions)
        //Start
        map.addMarker(MarkerOptions()
            .position(LatLng(data[0].dLatitude!!,data[0].dLongitude!!))
            .icon(bitmapFromVector(requireContext(), R.drawable.ic_location))
        )
        //End
        map.addMarker(MarkerOptions()
            .position(LatLng(data[data.size - 1].dLatitude!!,data[data.size - 1].dLongitude!!))
            .icon(bitmapFromVector(requireContext(), R.drawable.ic_location))
        )

        firstMarkers.forEach { marker ->
            marker.isVisible = false
        }

        // Frames the camera on the newly drawn markers.
        bound()
    }

    /**
     * Rasterizes a drawable at its intrinsic size into an ARGB_8888 bitmap, because the map marker
     * icon here is built from a Bitmap.
     */
    private fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun bound(){
        try {
            val bounds: LatLngBounds
            // Two or more markers are framed with 200 px padding; a single marker is centred at
            // zoom 15.
            if (markerList.size > 1){
                val boundBuilder  = LatLngBounds.Builder()
                for (marker in markerList){
                    boundBuilder.include(marker.position)
                }
                bounds = boundBuilder.build()
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, 200)
                map.animateCamera(cu)
            }else{
                // With an empty list this index throws, and the catch below only logs it.
                val myPlace = CameraUpdateFactory.newLatLngZoom(markerList[0].position,15f)
                map.animateCamera(myPlace)
            }
        }catch (exception:Exception){
            Log.d("BOUND EXP",exception.toString())
        }
    }

    private fun setToolbar(){
        ToolbarHelper(requireActivity() as Activity,requireContext()).setUp(
            true,false,getString(R.string.car_pathway),null,{
            // Stops the replay before leaving, so no tick runs against a destroyed view.
            timer?.cancel()
             timer = null
            findNavController().navigateUp()
        },{
            UrlHelper.getHelp(requireContext(),99)
            },{})

    }

    private fun event(){
        // System back does the same as the toolbar back action: cancel the timer, then navigate
        // up.
        BackHelper().event(requireActivity(),viewLifecycleOwner){
            timer?.cancel()
            timer = null
            findNavController().navigateUp()
        }

        binding.btnMapLayout.setOnClickListener {
            // Toggles between normal and satellite; any other map type switches back to normal.
            if (map.mapType == GoogleMap.MAP_TYPE_NORMAL){
                map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }else{
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        binding.btnTraffic.setOnClickListener {
            map.isTrafficEnabled = !map.isTrafficEnabled
        }

        // Leaves direction mode: hides the arrows, blocks marker taps and resets both prompts to
        // ask for the first point.
        binding.btnBack.setOnClickListener {
            firstMarkers.forEach { marker ->
                marker.isVisible = false
            }
            showMarkers = false
            binding.txtNavigationValue.text = "نقطه اول را انتخاب کنبد"
            binding.txtNavigationTime.text = "نقطه اول را انتخاب کنبد"

            //show/hide
            binding.loButtons.visibility = View.VISIBLE
            binding.loDirection.visibility = View.GONE
        }

        // Enters direction mode by making the arrow markers tappable and visible.
        binding.btnDirection.setOnClickListener {
            firstMarkers.forEach { marker ->
                marker.isVisible = true
            }
            showMarkers = true

            //show/hide
            binding.loButtons.visibility = View.GONE
            binding.loDirection.visibility = View.VISIBLE
        }

        // Starts the replay at once with the current range and speed, then sets up the range
        // slider and labels.
        binding.btnSimulation.setOnClickListener {
            startSimulating()
            binding.btnStop.text = getString(R.string.stop_simulation)

            //show/hide
            binding.loSimulation.visibility = View.VISIBLE
            binding.loButtons.visibility = View.GONE

            binding.txtLeft.text = minIndex.toString()
            binding.txtRight.text = maxIndex.toString()
            val minDate = data[minIndex].strTime
            val maxDate = data[maxIndex].strTime
            val strPeriod = "${getString(R.string.from)}: $minDate - ${getString(R.string.till)}: $maxDate"
            binding.txtTimePeriod.text = strPeriod


            binding.slider.valueFrom = 0f
            binding.slider.valueTo = (data.size - 1).toFloat()
            // A minimum separation of 1 keeps at least one step between the two slider thumbs.
            binding.slider.minSeparation = 1f
            binding.slider.values = listOf(minIndex.toFloat(), maxIndex.toFloat())

            binding.seekbar.max = 10
            // A programmatic progress change reaches the listener with fromUser false, so
            // speedMovement is not changed here.
            binding.seekbar.progress = 5
        }

        binding.btnStop.setOnClickListener {
            // Stop clears the replay and redraws the full route; when nothing is running, the same
            // button restarts from minIndex.
            if (isSimulating){
                stopSimulating()
                binding.btnStop.text = getString(R.string.restart_simulation)

                //show/hide
                binding.loSimulation.visibility = View.GONE
                binding.loButtons.visibility = View.VISIBLE
            }else{
                startSimulating()
                binding.btnStop.text = getString(R.string.stop_simulation)
            }
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser){
                    // Each step of the seek bar is 100 ms: 10 gives 500 ms, 5 gives 1000 ms, and 0
                    // falls to 1500 ms.
                    when(progress){
                        10 -> speedMovement = 500
                        9 -> speedMovement = 600
                        8 -> speedMovement = 700
                        7 -> speedMovement = 800
                        6 -> speedMovement = 900
                        5 -> speedMovement = 1000
                        4 -> speedMovement = 1100
                        3 -> speedMovement = 1200
                        2 -> speedMovement = 1300
                        1 -> speedMovement = 1400
                        else -> speedMovement = 1500
                    }

                    // The period is fixed when the task is scheduled, so a new speed only takes
                    // effect after a restart; the replay is paused and the button offers a
                    // restart.
                    pauseSimulating()
                    binding.btnStop.text = getString(R.string.restart_simulation)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Programmatic changes skip the index update and the pause but still refresh the labels
        // below.
        binding.slider.addOnChangeListener { slider, _, fromUser ->
            if (fromUser){
                // Thumb positions are slider floats, truncated to list indices.
                minIndex = slider.values[0].toInt()
                maxIndex = slider.values[1].toInt()
                pauseSimulating()
                binding.btnStop.text = getString(R.string.restart_simulation)
                LogHelper.logger("max ===> $maxIndex , min ===> $minIndex")
            }
            binding.txtLeft.text = maxIndex.toString()
            binding.txtRight.text = minIndex.toString()
            val minDate = data[maxIndex].strTime
            val maxDate = data[minIndex].strTime
            val strPeriod = "${getString(R.string.from)}: $minDate - ${getString(R.string.till)}: $maxDate"
            binding.txtTimePeriod.text = strPeriod
        }
    }


    /**
     * Stops the timer but leaves the drawn part of the replay on the map, unlike stopSimulating.
     */
    private fun pauseSimulating(){
        binding.loInfo.visibility = View.GONE
        try {
            isSimulating = false
            timer?.cancel()
            timer = null
        }catch (_:Exception){}
    }

    /**
     * Ends the replay and restores the start view: map.clear removes every polyline and marker, so
     * the route is drawn again and reframed.
     */
    private fun stopSimulating(){
        binding.loInfo.visibility = View.GONE
        try {
            isSimulating = false
            timer?.cancel()
            timer = null
            // map.clear is needed here because drawFirstLine adds markers and lines rather than
            // replacing them.
            map.clear()
            drawFirstLine()
            bound()
        }catch (_:Exception){}
    }

    private fun startSimulating(){
        // Clears the map so the replay builds the path from scratch, one segment per tick.
        moveList.clear()
        map.clear()
        binding.seekbar.max = 10
        // Maps the current period back to a seek bar position, the reverse of the seek bar
        // listener; 1500 ms gives 0.
        binding.seekbar.progress = when(speedMovement.toInt()){
            500 -> 10
            600 -> 9
            700 -> 8
            800 -> 7
            900 -> 6
            1000 -> 5
            1100 -> 4
            1200 -> 3
            1300 -> 2
            1400 -> 1
            else -> 0
        }

        try {
            // The counter starts at minIndex and each tick moves one step. With min 0 and max 3,
            // three ticks draw 0→1, 1→2 and 2→3, and the fourth tick ends the replay.
            timerLong = minIndex
            isSimulating = true
            if (timer == null){
                timer = Timer()
            }
            // The first tick runs with no delay, and later ticks repeat every speedMovement ms on
            // the timer's background thread.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    if (timerLong < maxIndex){
                        timerLong += 1
                        moveNext()
                        LogHelper.logger("TIMER ===> $timerLong , delay ===> $speedMovement , max ===> $maxIndex , min ===> $minIndex")
                    }else{
                        try {
                            // UI work from the timer thread is posted to the main thread; if the
                            // fragment is already detached, activity is null and nothing runs.
                            activity?.runOnUiThread {
                                stopSimulating()
                                //show/hide
                                binding.loButtons.visibility = View.VISIBLE
                                binding.loSimulation.visibility = View.GONE
                                Toast.makeText(requireContext(), "پایان شبیه سازی", Toast.LENGTH_SHORT).show()
                            }
                        }catch (_:Exception){ }
                    }
                }
            }, 0, speedMovement)
        }catch (_:Exception){}
    }


    /**
     * Draws one replay step from timerLong - 1 to timerLong, so the counter must be at least 1,
     * which startSimulating ensures by incrementing before the call.
     */
    private fun moveNext() {
        // The step is read once on the timer thread, so the UI block draws exactly this step.
        val timerLong = this.timerLong
        activity?.runOnUiThread {
            // Adds only the new segment; earlier segments stay, so the path grows as the replay
            // goes on.
            map.addPolyline(
                PolylineOptions()
                    .add(LatLng(data[timerLong - 1].dLatitude!!, data[timerLong - 1].dLongitude!!))
                    .add(LatLng(data[timerLong].dLatitude!!, data[timerLong].dLongitude!!))
                    .color(Color.MAGENTA).width(10f)
            )

            // Leaves an arrow at the previous point, turned by the current point's angle, or by 90
            // degrees when the angle is missing.
            map.addMarker(MarkerOptions()
                .position(LatLng(data[timerLong - 1].dLatitude!!, data[timerLong - 1].dLongitude!!))
                .icon(bitmapFromVector(requireContext(), R.drawable.ic_location_arrow_small))
                .rotation(data[timerLong].siAngle?.toFloat() ?: 90f)
            )

            //Animate
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(data[timerLong].dLatitude!!,data[timerLong].dLongitude!!),15f))

            try {
                // Only one car marker exists at a time; the old one is removed before the new one
                // is added.
                myMarker?.remove()
                binding.loInfo.visibility = View.GONE

                // The high zIndex draws the car above the arrows and segments at the same spot.
                myMarker = map.addMarker(
                    MarkerOptions()
                        .position(LatLng(data[timerLong].dLatitude!!, data[timerLong].dLongitude!!))
                        .icon(bitmapFromVector(requireContext(), R.drawable.ic_car_marker))
                        .rotation(data[timerLong].siAngle?.toFloat() ?: 90f)
                        .zIndex(1000f)
                )

                // Mode 3 only shows time and speed, so the callback does nothing.
                showInfoView(data[timerLong],3){

                }
            }catch (_:Exception){}
        }
    }

}
