/*
 * Shows the form groups the current user can choose from, and opens a group's form list when one
 * is tapped. onCreateView sets up the toolbar, the view model, the first load and the listeners.
 * getData switches the screen to its loading state and asks the view model for data. The observer
 * parses the JSON reply and, half a second later, passes the list to prepareRV, which shows either
 * the list or an empty message. Pull-to-refresh repeats the same path.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.DynamicFormGroupAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentDynamicFormGroupBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.viewmodel.DynamicFormGroupListViewModel

class DynamicFormGroupFragment : Fragment() {

    private lateinit var binding: FragmentDynamicFormGroupBinding
    private lateinit var viewModel: DynamicFormGroupListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDynamicFormGroupBinding.inflate(inflater, container, false)
        setToolbar()
        // initViewModels has to run before getData, because getData calls the lateinit viewModel
        // and would throw if it were still unset.
        initViewModels()
        getData()
        event()
        UrlHelper.getFirstHelp(requireContext(), 57)
        return binding.root
    }

    private fun event() {
        // The back press is routed through BackHelper with a callback that navigates up the
        // navigation graph from this screen.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.refresh.setOnRefreshListener {
            getData()
            // Only the swipe spinner is cleared here; the loading view that getData made visible
            // stays until prepareRV runs.
            binding.refresh.isRefreshing = false
        }
    }

    private fun initViewModels() {
        // The view model is scoped to this fragment, so the same instance comes back after
        // configuration changes. The observer is tied to the view lifecycle and stops when the
        // view is destroyed.
        viewModel = ViewModelProvider(this)[DynamicFormGroupListViewModel::class.java]

        viewModel.observeLiveData().observe(viewLifecycleOwner) { jsonangel ->
            val listKind = object : TypeToken<List<DynamicFormBodyModel?>?>() {}.type
            // The live data carries a JSON array string. The TypeToken keeps the generic list type
            // at runtime so Gson can build DynamicFormBodyModel items.
            val list: List<DynamicFormBodyModel> = Gson().fromJson(jsonangel, listKind)
            Handler(Looper.getMainLooper()).postDelayed({
                // The view can be destroyed during the 500 ms delay, for example after navigating
                // away, so the list is only shown while the view still exists.
                if (view != null) prepareRV(list)
            }, 500)
        }
    }

    private fun getData() {
        // All content views are hidden and only the loading view is shown; prepareRV sets the
        // final state once data arrives.
        binding.rvGroup.visibility = View.GONE
        binding.txtNoData.visibility = View.GONE
        binding.loFilter.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE

        // The request body carries the signed-in user's id, session, and city and village codes
        // from Constant.user.
        val model = DynamicFormBodyModel(
            iUserManager_User = Constant.user.iUserManager_User,
            strSession = Constant.user.strSession,
            strCityCode = Constant.user.strCityCode,
            strVillageCode = Constant.user.strVillageCode
        )

        viewModel.loadData(requireContext(), model)
    }

    private fun prepareRV(list: List<DynamicFormBodyModel>) {
        val adapter =
            DynamicFormGroupAdapter(requireContext(), list, { iGroup, title ->
                val bundle = Bundle()
                // The tapped group's title and id are sent to the form list screen under the keys
                // formTitle and formId.
                bundle.putString("formTitle", title)
                bundle.putInt("formId", iGroup)
                findNavController().navigate(
                    R.id.action_dynamicFormGroupFragment_to_dynamicFormListFragment,
                    bundle
                )
            })
        // The filter layout only appears when the list has items. An empty list shows txtNoData
        // instead, and the adapter is never attached.
        if (list.isNotEmpty()) {
            binding.rvGroup.layoutManager = LinearLayoutManager(requireContext())
            binding.rvGroup.adapter = adapter
            binding.rvGroup.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
            binding.loading.visibility = View.GONE
            binding.loFilter.visibility = View.VISIBLE
        } else {
            binding.rvGroup.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            binding.loFilter.visibility = View.GONE
        }
    }

    private fun setToolbar() {
        val t = ToolbarHelper(requireActivity(), requireContext())
        t.setUp(
            true,
            false,
            getString(R.string.form_group),
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 57)
            },
            {}
        )
    }
}
