/*
 * Shows a searchable list of entries for one info section chosen by the navigation arguments.
 * onCreateView reads the section id and title, builds the toolbar, sets up the view model and
 * requests data. The view model's LiveData delivers a JSON string, which the observer parses into
 * the list and shows in the RecyclerView, or swaps for the no-data text. Typing in the filter
 * field narrows the shown items by title. The back action and the toolbar's up action both clear
 * the view model's LiveData before navigating up.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.GeneralInfoAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentGeneralInfoBinding
import com.evmenix.shahrnikusers.databinding.ItemFilterBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.GeneralInfoModel
import com.evmenix.shahrnikusers.model.GeneralInfoResponseModel
import com.evmenix.shahrnikusers.view.dialog.GeneralInfoDialog
import com.evmenix.shahrnikusers.viewmodel.GeneralInfoViewModel
import java.util.ArrayList
import java.util.Locale

class GeneralInfoFragment : Fragment() {

    private lateinit var binding: FragmentGeneralInfoBinding
    private lateinit var filterBinding: ItemFilterBinding
    private lateinit var viewModel: GeneralInfoViewModel
    private lateinit var adapter : GeneralInfoAdapter
    private lateinit var list: List<GeneralInfoResponseModel>
    private var id = 0
    private var title = ""
    private var helpID = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneralInfoBinding.inflate(inflater, container, false)
        filterBinding = ItemFilterBinding.inflate(layoutInflater)
        // getBundles must come first because setToolBar and getData read title, id and helpID.
        // initViewModels must run before getData, which calls the lateinit viewModel.
        getBundles()
        setToolBar()
        initViewModels()
        getData()
        event()
        UrlHelper.getFirstHelp(requireContext(),helpID)
        return binding.root
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[GeneralInfoViewModel::class.java]

        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            // Only the exact string "[]" takes this branch. Any other string is parsed as a JSON
            // array, and a parsed empty list is caught again in prepareRv.
            if (it != "[]") {
                list = Gson().fromJson(it, object : TypeToken<List<GeneralInfoResponseModel>>() {}.type)
                prepareRv()
            } else {
                binding.loading.visibility = View.GONE
                binding.rvData.visibility = View.GONE
                binding.loFilter.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            }
        }
    }

    private fun getData(){
        // Only the spinner is visible while the request is pending. The observer later replaces it
        // with either the list and filter or the no-data text.
        binding.loading.visibility = View.VISIBLE
        binding.rvData.visibility = View.GONE
        binding.loFilter.visibility = View.GONE
        binding.txtNoData.visibility = View.GONE
        val model = GeneralInfoModel(
            Constant.user.iUserManager_User,
            Constant.user.strSession,
            id
        )
        viewModel.loadData(requireContext(),model)
    }

    private fun prepareRv(){
        if(list.isEmpty()){
            binding.loading.visibility = View.GONE
            binding.rvData.visibility = View.GONE
            binding.loFilter.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }else {
            // The adapter is built from the full parsed list. A tapped item comes back through the
            // lambda and opens GeneralInfoDialog with the current section id.
            adapter = GeneralInfoAdapter(list, id, requireContext()) {
                GeneralInfoDialog().setUP(requireContext(), requireActivity(), id, it)
            }
            binding.rvData.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.rvData.setHasFixedSize(true)
            binding.rvData.adapter = adapter
            binding.loading.visibility = View.GONE
            binding.txtNoData.visibility = View.GONE
            // The filter row is shown only when there is data, so search runs only after list and
            // adapter are set through this branch.
            binding.loFilter.visibility = View.VISIBLE
            binding.rvData.visibility = View.VISIBLE
        }
    }
    private fun event() {
        BackHelper().event(requireActivity(),viewLifecycleOwner){
            // Clears the stored result before leaving, the same as the toolbar's up callback does.
            viewModel.clearLiveData()
            findNavController().navigateUp()
        }

        binding.lyFilter.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                search(p0.toString())
            }
        })
    }

    /**
     * Matching is a case-insensitive substring test on strTitle, using Locale.ROOT lowercasing.
     * For example, typing "Ab" matches a title "Cabin". Empty text matches every item, which
     * restores the full list.
     */
    private fun search(text: String) {
        val filteredList = ArrayList<GeneralInfoResponseModel>()
        for (item in list) {
            if (item.strTitle!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                filteredList.add(item)
            }
        }

        if (filteredList.isNotEmpty()) {
            adapter.filterList(filteredList)
            binding.rvData.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.rvData.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
            binding.txtNoData.text = getString(R.string.no_data)
        }
    }
    private fun setToolBar() {
        val toolbar = ToolbarHelper(requireActivity(), requireContext())
        // The first lambda is the up action, the second opens the help page for helpID and logs
        // it, and the third does nothing.
        toolbar.setUp(
            true,
            false,
            title,
            null,
            {
                viewModel.clearLiveData()
                findNavController().navigateUp()
            },{
                UrlHelper.getHelp(requireContext(),helpID)
                LogHelper.logger("HelpID ===> $helpID")
            },{

        })
    }

    private fun getBundles(){
        // Missing arguments fall back to id 0 and an empty title. Id 0 then falls to the else
        // branch below, giving helpID 0.
        id = arguments?.getInt("ID")?:0
        title = arguments?.getString("TITLE")?:""
        // Help page shown for each info section
        helpID = when(id){
            1 -> 60
            2 -> 61
            3 -> 56
            4 -> 62
            5 -> 55
            else -> 0
        }
    }
}
