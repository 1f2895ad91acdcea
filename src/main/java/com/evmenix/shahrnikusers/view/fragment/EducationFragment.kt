/*
 * Shows a searchable list of education items that EducationListViewModel loads, and opens the
 * content of the item the user taps. The observer set up in initViewModels stores each emitted
 * list in the list field and rebuilds the adapter from it. The search box filters that same stored
 * list, so the field always holds the full, unfiltered data. A tapped item's content path goes to
 * PlayerActivity for Aparat or YouTube links, and to a system ACTION_VIEW intent for anything
 * else.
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.MaterialToolbar
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.EducationListAdapter
import com.evmenix.shahrnikusers.databinding.FragmentEducationBinding
import com.evmenix.shahrnikusers.databinding.ItemFilterBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.EducationModel
import com.evmenix.shahrnikusers.view.activity.PlayerActivity
import com.evmenix.shahrnikusers.viewmodel.EducationListViewModel

import java.util.ArrayList

class EducationFragment : Fragment() {
    private lateinit var binding: FragmentEducationBinding
    private lateinit var filterBinding: ItemFilterBinding
    private var adapter: EducationListAdapter? = null
    /**
     * Holds the last full list from the view model and stays unset until the first emission, which
     * is why search checks isInitialized.
     */
    private lateinit var list: List<EducationModel>

    private lateinit var educationListViewModel: EducationListViewModel
    var toolbar: MaterialToolbar? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEducationBinding.inflate(inflater, container, false)
        filterBinding = ItemFilterBinding.inflate(layoutInflater)
        // The view model is created here, so this call must come before getData and event, which
        // both use it.
        initViewModels()

        setToolbar()

        getData()

        event()

        UrlHelper.getFirstHelp(requireContext(), 83)

        return binding.root
    }

    private fun initViewModels() {
        educationListViewModel = ViewModelProvider(this)[EducationListViewModel::class.java]

        // Tied to viewLifecycleOwner, so emissions stop when the view is destroyed. Each emission
        // builds a new adapter over the full list, which clears any filter that was showing.
        educationListViewModel.observeLiveData().observe(viewLifecycleOwner) {
            list = it
            prepareRecyclerView(list)
        }

    }

    private fun getData() {
        // The loading state stays visible until the first emission, when prepareRecyclerView
        // replaces it with either the list or the no-data text.
        binding.txtNoData.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.loData.visibility = View.GONE
        educationListViewModel.loadData(requireContext())
    }

    private fun prepareRecyclerView(list: List<EducationModel>) {
        adapter =
            EducationListAdapter(requireContext(), list, {

                // Taps on items with a null or empty content path do nothing.
                if (it.strContentPath.isNullOrEmpty()) return@EducationListAdapter

                val url = it.strContentPath!!

                // Only the last path segment goes to the player as the video id. For example,
                // "a/v/xyz" splits into a, v and xyz, so "xyz" is sent.
                if (url.contains("aparat")) {
                    // The video id is the last path segment
                    val segments = url.split("/")

                    startActivity(
                        Intent(
                            requireContext(), PlayerActivity::class.java

                        ).putExtra("data", segments[segments.size - 1]).putExtra("type", "Aparat")
                    )

                } else if (url.contains("youtu")) {
                    // YouTube links are passed whole, not cut down to a segment.
                    startActivity(
                        Intent(
                            requireContext(), PlayerActivity::class.java
                        ).putExtra("data", it.strContentPath)
                            .putExtra("type", "YouTube")
                    )
                } else {
                    // Any other link is handed to whatever app the system picks for ACTION_VIEW.
                    requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(url)
                        )
                    )
                }

            })

        binding.apply {
            // An empty result hides both the spinner and the list and shows the no-data text
            // instead.
            if (list.isEmpty()) {
                txtNoData.visibility = View.VISIBLE
                loading.visibility = View.GONE
                loData.visibility = View.GONE
                txtNoData.text = getString(R.string.no_data)
            } else {
                txtNoData.visibility = View.GONE
                loading.visibility = View.GONE
                loData.visibility = View.VISIBLE
                rvEducation.layoutManager = LinearLayoutManager(requireContext())
                rvEducation.adapter = adapter
                rvEducation.setItemViewCacheSize(100)
            }
        }
    }

    private fun event() {
        BackHelper().event(
            requireActivity(), viewLifecycleOwner
        ) { findNavController().navigateUp() }
        binding.apply {
            refresh.setOnRefreshListener {
                // The reload comes back through the same observer. The refresh spinner is stopped
                // right away rather than when the data arrives.
                educationListViewModel.loadData(requireContext())
                refresh.isRefreshing = false
            }

            loFilter.let {
                it.searchInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The filter runs again after every edit, including deletions.
                        search(s.toString())
                    }
                })
            }
        }
    }

    private fun search(text: String) {
        // Text typed before the first load finishes is ignored.
        if (!::list.isInitialized) return
        val stringValue = ArrayList<EducationModel>()

        for (i in list) {
            // Matches ignore case and look for the text anywhere in the title, so empty text
            // matches every item. Each title must be non-null.
            if (i.strTitle!!.lowercase().contains(text.lowercase())) stringValue.add(i)

        }
        binding.apply {

            if (stringValue.isNotEmpty()) {
                // filterList is called only when there are matches. With no matches the adapter
                // keeps its earlier rows, but the list is hidden.
                adapter!!.filterList(stringValue)
                rvEducation.visibility = View.VISIBLE
                txtNoData.visibility = View.GONE
            } else {
                rvEducation.visibility = View.GONE
                txtNoData.visibility = View.VISIBLE
                txtNoData.text = getString(R.string.no_data)
            }

        }
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(
            requireActivity(),
            requireContext()
        )
        val title = getString(R.string.education)
        // Both the navigate-up and help actions are set here. The help call uses the same id that
        // onCreateView passes to getFirstHelp, and the third callback is left empty.
        toolbarHelper.setUp(true, false, title, null, {
            findNavController().navigateUp()
        }, {
            UrlHelper.getHelp(requireContext(), 83)
        }, {

        })
    }
}
