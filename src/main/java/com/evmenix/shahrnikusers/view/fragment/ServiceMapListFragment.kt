/*
 * Lists the service centres of one type around a point. The query point lat and lng starts from
 * the bundle and is replaced once the location callback answers. Each change of the search text,
 * and that callback, calls load, which shows the spinner and asks ServiceMapListViewModel again.
 * Each list the view model publishes rebuilds the inner Adapter, and every row uses the bundle's
 * icon.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.MapServiceAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentServiceMapListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ServiceTypeResponseModel
import com.evmenix.shahrnikusers.view.dialog.ServiceMapDetailDialog
import com.evmenix.shahrnikusers.viewmodel.ServiceMapListViewModel

/**
 * Centres of one type (bundle ID, TITLE, ICON), nearest first from the user's location (else LAT,
 * LNG of the bundle, else the user's home point); the search field searches them by name.
 */
class ServiceMapListFragment : Fragment() {
    private lateinit var binding: FragmentServiceMapListBinding
    private lateinit var viewModel: ServiceMapListViewModel
    /**
     * Zero values mean the bundle gave nothing.
     */
    private var id = 0
    private var icon = ""
    private var lat = 0.0
    private var lng = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentServiceMapListBinding.inflate(inflater, container, false)
        // Bundle.getInt and getDouble already return 0 for a missing key; the ?: only covers
        // missing arguments.
        id = arguments?.getInt("ID") ?: 0
        icon = arguments?.getString("ICON") ?: ""
        lat = arguments?.getDouble("LAT") ?: 0.0
        lng = arguments?.getDouble("LNG") ?: 0.0
        ToolbarHelper(requireActivity(), requireContext()).setUp(true, false, arguments?.getString("TITLE") ?: "", null,
            { findNavController().navigateUp() }, { UrlHelper.getHelp(requireContext(), 75) }, {})
        // Back press does the same as the toolbar's up arrow.
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }
        viewModel = ViewModelProvider(this)[ServiceMapListViewModel::class.java]
        viewModel.observeLiveData().observe(viewLifecycleOwner) { show(it) }
        // Text typed before the location callback loads around the bundle's point, which may still
        // be 0.0, 0.0.
        binding.lyFilter.searchInput.doAfterTextChanged { load() }
        // Status "OK" takes the device location. Any other status keeps the bundle's point unless
        // its lat is 0.0; then the user's home point is used, or 0.0 if missing. For example LAT
        // 0.0, status not "OK" and home lat 35.7 gives lat 35.7. load runs in every case.
        PermissionHelper.getLocation(requireContext(), requireActivity(), "", false, false) { latitude, longitude, status ->
            if (status == "OK") {
                lat = latitude
                lng = longitude
            } else if (lat == 0.0) {
                lat = Constant.user.fLat ?: 0.0
                lng = Constant.user.fLon ?: 0.0
            }
            load()
        }
        return binding.root
    }

    private fun load() {
        binding.loading.visibility = View.VISIBLE
        // Needs a signed-in user, since user id and session are unwrapped with !!. The search text
        // is passed as typed, empty or not.
        viewModel.loadData(requireContext(), Constant.user.iUserManager_User!!, Constant.user.strSession!!, id,
            binding.lyFilter.searchInput.text.toString(), lat, lng, 15)
    }

    private fun show(list: List<ServiceTypeResponseModel>) {
        binding.loading.visibility = View.GONE
        // The empty-list message shows, but an empty adapter is still set.
        binding.txtNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        binding.rvData.adapter = Adapter(list)
    }

    /**
     * An inner class so rows can reach icon and requireActivity. It reuses MapServiceAdapter's
     * holder type.
     */
    private inner class Adapter(val list: List<ServiceTypeResponseModel>) : RecyclerView.Adapter<MapServiceAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MapServiceAdapter.VH(LayoutInflater.from(parent.context).inflate(R.layout.item_service_map_list, parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: MapServiceAdapter.VH, position: Int) {
            val item = list[position]
            holder.txtTitle.text = item.strName ?: ""
            holder.txtAddress.text = item.strAddress ?: ""
            // The same base64 icon is decoded again for every bound row. With an empty icon the
            // image is left untouched.
            if (icon.isNotEmpty()) holder.imgIcon.setImageBitmap(StringHelper.b64ToImage(icon))
            // Missing centre coordinates are sent as 0.0.
            holder.imgDirection.setOnClickListener { UrlHelper.direction(requireActivity(), item.fLat ?: 0.0, item.fLon ?: 0.0) }
            holder.itemView.setOnClickListener { ServiceMapDetailDialog().setUP(requireContext(), requireActivity(), item, icon, true) }
        }
    }
}
