/*
 * Shows service-center types in a two-column grid, loaded through MapServiceViewModel, and filters
 * them as the user types in the search field. The view model's LiveData feeds the observer, which
 * stores the full list and builds the adapter; later searches filter that stored list and pass the
 * matches to the adapter. Tapping an item navigates to the service map with its title, icon and
 * type id. The view model must exist before getType is called, so initViewModels runs first.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.MapServiceAdapter
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.databinding.FragmentMapServicesBinding
import com.evmenix.shahrnikusers.databinding.ItemFilterBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.MapServiceTypeModel
import com.evmenix.shahrnikusers.viewmodel.MapServiceViewModel
import java.util.ArrayList
import java.util.Locale

class MapServicesFragment : Fragment() {

    private lateinit var binding: FragmentMapServicesBinding
    private lateinit var filterBinding: ItemFilterBinding
    private lateinit var viewModel: MapServiceViewModel

    /**
     * Full unfiltered list from the last non-empty emission; search filters from this, not from
     * what the adapter currently shows.
     */
    private lateinit var list: List<MapServiceTypeModel>
    private lateinit var adapter: MapServiceAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMapServicesBinding.inflate(inflater, container, false)
        filterBinding = ItemFilterBinding.inflate(layoutInflater)
        setToolbar()
        initViewModels()
        viewModel.getType(requireContext())
        UrlHelper.getFirstHelp(requireContext(), 72)
        event()
        return binding.root
    }

    private fun event() {
        // Filtering runs after every edit, so each keystroke rescans the whole list.
        binding.loFilter.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }
        })
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[MapServiceViewModel::class.java]
        // A null or empty result keeps any earlier list and adapter and only calls
        // App().errorToast.
        viewModel.observeLiveDataType().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                list = it
                prepareRV(it)
            } else App().errorToast(requireContext())
        }
    }

    private fun fillPage() {
    }

    private fun prepareRV(list: List<MapServiceTypeModel>) {
        // The callback receives the tapped model; a null iServiceCenterType is sent as ID 0.
        adapter = MapServiceAdapter(list, requireContext()) {
            findNavController().navigate(R.id.action_mapServicesFragment_to_serviceMapFragment, Bundle().apply {
                putString("TITLE", it.strComment)
                putString("ICON", it.strImage)
                putInt("ID", it.iServiceCenterType ?: 0)
            })
        }
        with(binding.rvData) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            setItemViewCacheSize(100)
            setHasFixedSize(true)
            // Inside with(rvData) a bare adapter names the RecyclerView property, so the
            // fragment's field needs the this@MapServicesFragment qualifier.
            adapter = this@MapServicesFragment.adapter
        }
    }

    private fun search(text: String) {
        // Typing before the first load arrives does nothing, since neither list nor adapter exists
        // yet.
        if (!::list.isInitialized || !::adapter.isInitialized) return
        val searchList: MutableList<MapServiceTypeModel> = ArrayList()

        for (i in list) {
            // Case-insensitive substring match under Locale.ROOT, e.g. "WASH" matches "Car wash";
            // an empty query matches every item and restores the full list.
            if (i.strComment!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) searchList.add(i)
        }

        // With no matches the adapter keeps its previous items and is only hidden behind
        // txtNoData; the next non-empty match set replaces them.
        if (searchList.isNotEmpty()) {
            adapter.filterList(searchList)
            binding.rvData.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.rvData.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(true, false,
            getString(R.string.favorite_location), null, {
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 72)
            }, {

            })
    }
}
