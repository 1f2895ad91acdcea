/*
 * Shows the dynamic forms of one form group and opens the one the user taps. onCreateView reads
 * the group id and title from the arguments and attaches the view model observer. It then asks for
 * data after a 100 ms delay. The view model emits a JSON string, which is parsed into
 * DynamicFormBodyModel items and shown 500 ms later. Pull-to-refresh sends the same request again,
 * and the loading view stays up until either the list or the empty text replaces it.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.DynamicFormListAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentDynamicFormListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.viewmodel.DynamicFormListViewModel

class DynamicFormListFragment : Fragment() {

    private lateinit var binding: FragmentDynamicFormListBinding
    /**
     * Stays 0 when no id is passed, and is sent as iFormGroup in the request.
     */
    private var formId = 0
    private var formTitle = ""
    private lateinit var viewModel: DynamicFormListViewModel
    private var toolbar: MaterialToolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDynamicFormListBinding.inflate(inflater, container, false)

        getFormBundle()
        initViewModels()
        getData()
        event()

        setToolbar()

        UrlHelper.getFirstHelp(requireContext(), 58)

        return binding.root
    }

    private fun getFormBundle() {
        // Bundle.getInt returns 0 for a missing key, so the elvis fallback only matters when there
        // are no arguments at all.
        formId = arguments?.getInt("formId") ?: 0
        // The string resource is used when there are no arguments or no "formTitle" entry.
        formTitle =
            arguments?.getString("formTitle") ?: getString(R.string.form_group)
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            formTitle,
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 58)
            },
            {
            }
        )
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this).get(DynamicFormListViewModel::class.java)
        // The observer is tied to viewLifecycleOwner, so it stops receiving once the view is
        // destroyed.
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            // Each emission is a JSON array string, and the TypeToken keeps the element type so
            // Gson builds DynamicFormBodyModel objects rather than generic maps.
            val forms = Gson().fromJson<List<DynamicFormBodyModel>>(
                it,
                object : TypeToken<List<DynamicFormBodyModel>>() {}.type
            )
            // isAdded is checked because the fragment may be detached during the 500 ms delay, and
            // requireContext would then throw.
            Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) prepareRV(forms) }, 500)
        }
    }

    private fun getData() {
        // Only the loading view is left visible, and prepareRV later sets one of its two end
        // states.
        binding.rvList.isVisible = false
        binding.txtNoData.isVisible = false
        binding.loFilter.isVisible = false
        binding.loading.isVisible = true

        Handler(Looper.getMainLooper()).postDelayed({
            val model = DynamicFormBodyModel(
                Constant.user.iUserManager_User,
                Constant.user.strSession,
                Constant.user.strCityCode,
                Constant.user.strVillageCode,
                iFormGroup = formId
            )
            // This uses the same isAdded guard, and the request carries the user's session fields
            // plus the group id.
            if (isAdded) viewModel.loadData(requireContext(), model)
        }, 100)
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.refresh.setOnRefreshListener {
            getData()
            // The swipe spinner is cleared at once, because the separate loading view shows
            // progress instead.
            binding.refresh.isRefreshing = false
        }
    }

    private fun prepareRV(list: List<DynamicFormBodyModel>) {
        // The callback's formId and formTitle shadow the fields, and the next screen receives them
        // under "id" and "title".
        val adapter = DynamicFormListAdapter(requireContext(), list) { formId, formTitle ->
            val bundle = Bundle()
            bundle.putString("title", formTitle)
            bundle.putInt("id", formId)
            findNavController().navigate(
                R.id.action_dynamicFormListFragment_to_dynamicFormNewFragment,
                bundle
            )
        }

        // The filter layout appears only when at least one form came back.
        if (list.isNotEmpty()) {
            binding.rvList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvList.adapter = adapter
            binding.rvList.isVisible = true
            binding.txtNoData.isVisible = false
            binding.loFilter.isVisible = true
            binding.loading.isVisible = false
        } else {
            binding.rvList.isVisible = false
            binding.txtNoData.isVisible = true
            binding.loFilter.isVisible = false
            binding.loading.isVisible = false
        }
    }

}
