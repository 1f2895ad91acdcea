/*
 * Shows emergency phone entries in a three-column grid, filters them by a search box and opens the
 * dialer for the tapped entry. onCreateView sets up the toolbar, attaches the LiveData observer
 * and only then asks the view model to load, so the observer is in place before any result is
 * posted. The observer parses the JSON string into list and builds the adapter. Search filters
 * that list. A literal empty JSON array shows a no-data dialog that navigates back instead.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.content.Intent
import android.net.Uri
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.EmergencyCallAdapter
import com.evmenix.shahrnikusers.databinding.FragmentEmergencyCallBinding
import com.evmenix.shahrnikusers.databinding.ItemFilterBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.EmergencyCallModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.viewmodel.EmergencyCallViewModel
import java.util.Locale

class EmergencyCallFragment : Fragment() {

    private lateinit var binding: FragmentEmergencyCallBinding
    private lateinit var fBinding: ItemFilterBinding
    private lateinit var viewModel: EmergencyCallViewModel
    /**
     * Assigned by the observer just before prepareRV makes the filter layout visible. search
     * relies on that order because it reads this field.
     */
    private lateinit var list: List<EmergencyCallModel>
    private lateinit var adapter: EmergencyCallAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyCallBinding.inflate(inflater, container, false)
        fBinding = ItemFilterBinding.inflate(inflater, container, false)
        setToolbar()
        initViewModels()
        // Must run after initViewModels, since it uses viewModel.
        getData()
        event()
        UrlHelper.getFirstHelp(requireContext(), 74)
        return binding.root
    }

    private fun getData() {
        // The filter and grid stay hidden until prepareRV reverses these three states.
        binding.loading.visibility = View.VISIBLE
        binding.loFilter.visibility = View.GONE
        binding.rvData.visibility = View.GONE
        viewModel.loadData(requireContext())
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.emergency_call),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 75) },
            {})
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[EmergencyCallViewModel::class.java]
        viewModel.observeLiveData().observe(viewLifecycleOwner) { data ->
            if (data != "[]") {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // EmergencyCallModel objects rather than generic maps.
                val listType = object : TypeToken<List<EmergencyCallModel>>() {}.type
                list = gson.fromJson(data, listType)
                prepareRV()
            } else {
                InfoDialog.show(
                    requireContext(),
                    getString(R.string.no_data),
                    getString(R.string.close),
                    R.color.primary,
                    com.google.android.material.R.drawable.ic_m3_chip_close
                ) { findNavController().navigateUp() }

            }
        }
    }


    private fun prepareRV() {
        adapter = EmergencyCallAdapter(
            list,
            { emergencyCall ->
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                intent.data = Uri.parse("tel:"+emergencyCall.iEssentialPhones)
                requireActivity().startActivity(intent)
            })
        binding.loading.visibility = View.GONE
        binding.rvData.visibility = View.VISIBLE
        binding.loFilter.visibility = View.VISIBLE
        binding.rvData.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvData.setHasFixedSize(true)
        // Keeps up to 100 off-screen item views bound, so scrolling back does not rebind them.
        binding.rvData.setItemViewCacheSize(100)
        binding.rvData.adapter = adapter
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }
        binding.lyFilter.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, so the grid is refiltered on each keystroke.
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

        })
    }

    private fun search(data: String) {
        val filterList = ArrayList<EmergencyCallModel>()
        if (list.isNotEmpty())
            for (i in list) {
                // Matches by case-insensitive substring. For example, the query "FIRE" keeps a
                // title "Fire station". An empty query matches every title and restores the full
                // list. A null strTitle throws here.
                if (i.strTitle!!.lowercase(Locale.getDefault()).contains(data.lowercase(Locale.getDefault()))) {
                    filterList.add(i)
                }
            }
        // The adapter is always given the new list, even an empty one, which clears the grid.
        adapter.filterList(filterList)
    }
}
