/*
 * Shows a list of attractions, handicrafts or customs, chosen by the "AttractionGroup" argument,
 * and lets the user narrow it with a full-screen filter dialog and a name search. Tapping the
 * filter icon requests states, the state observer then requests types, and the type observer opens
 * the dialog, so the dialog appears only after both lists have arrived. Choices in the dialog are
 * written into the shared `Constant` filter fields and into `model`; confirming sends a filtered
 * request, and its observer rebuilds the list and the removable filter chips. Because the filter
 * values live in `Constant` rather than in the fragment, they persist across instances until they
 * are reset.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.AttractionsAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentTourismBinding
import com.evmenix.shahrnikusers.databinding.ItemFilterBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.AttractionSendModel
import com.evmenix.shahrnikusers.model.AttractionTypeModel
import com.evmenix.shahrnikusers.model.AttractionsModel
import com.evmenix.shahrnikusers.model.CityModel
import com.evmenix.shahrnikusers.model.StateModel
import com.evmenix.shahrnikusers.model.VillageModel
import com.evmenix.shahrnikusers.view.dialog.AttractionDetailDialog
import com.evmenix.shahrnikusers.viewmodel.AttractionViewModel
import java.util.Locale

/**
 * The filter state is split across two places: `Constant` holds the selected codes and display
 * names, and `model` carries them in the filtered request. Every path that sends a filtered
 * request first copies the `Constant` values into `model`.
 */
class AttractionFragment : Fragment() {

    private lateinit var binding: FragmentTourismBinding
    private lateinit var dialog: Dialog
    private lateinit var viewModel: AttractionViewModel
    private lateinit var loCity: TextInputLayout
    private lateinit var loVillage: TextInputLayout
    private lateinit var cityAdapter: ArrayAdapter<String>
    private lateinit var villageAdapter: ArrayAdapter<String>
    private var adapter: AttractionsAdapter? = null
    /**
     * Request body reused for every filtered fetch. The group, user and session are set once in
     * onCreateView, and the four filter fields are overwritten from `Constant` just before each
     * send.
     */
    var model = AttractionSendModel()
    private lateinit var stateList: List<StateModel>
    private lateinit var typeList: List<AttractionTypeModel>
    /**
     * Starts empty so the city and village click listeners find nothing to match before the first
     * response arrives.
     */
    private var villageList: List<VillageModel> = mutableListOf()
    private var cityList: List<CityModel> = mutableListOf()
    /**
     * These string lists hold the labels shown in the dropdowns. The city and village adapters
     * wrap their lists directly, so their observers clear and refill these same list objects and
     * then call notifyDataSetChanged instead of creating new adapters.
     */
    private val strStateList = arrayListOf<String>()
    private val strTypeList = arrayListOf<String>()
    private val strVillageList = arrayListOf<String>()
    private val strCityList = arrayListOf<String>()
    /**
     * Last list received from either fetch. search() filters this list, so a search only covers
     * what was most recently loaded.
     */
    private var list: List<AttractionsModel> = listOf()
    /**
     * 0, 1 or 2; it selects the toolbar title, the help ids and whether the type filter is
     * offered.
     */
    private var attractionGroup = 0
    private var helpId = 0
    private lateinit var filterBinding: ItemFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTourismBinding.inflate(inflater, container, false)
        filterBinding = ItemFilterBinding.inflate(layoutInflater)
        binding.subToolbar.imgFilter.visibility = View.VISIBLE

        // getInt returns 0 when the key is absent, so a missing argument behaves like the
        // attractions group.
        attractionGroup = arguments?.getInt("AttractionGroup") ?: 0
        // Id for the first-run help shown just below. For example, group 2 maps to 65 here, while
        // the toolbar help button maps group 2 to 66.
        helpId = when (attractionGroup) {
            0 -> 6
            1 -> 64
            2 -> 65
            else -> 0
        }

        setToolbar()
        UrlHelper.getFirstHelp(requireContext(), helpId)
        // These three fields must be filled before any filtered request, because btnYes and the
        // refresh and chip handlers reuse this model and change only its filter fields.
        model.tiAttractionGroup = attractionGroup
        model.iUserManager_User = Constant.user.iUserManager_User
        model.strSession = Constant.user.strSession

        // Order matters: the observers must be registered and `viewModel` assigned before
        // getData() starts the first fetch, and event() wires handlers that also use `viewModel`.
        initViewModels()
        getData()
        event()

        return binding.root
    }

    /**
     * Resets only the four code fields; the display-name fields keep their values.
     */
    private fun clear() {
        Constant.filterState = ""
        Constant.filterCity = ""
        Constant.filterType = -1
        Constant.filterVillage = ""
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())

        // Any group other than 1 or 2 falls back to the attractions title, which matches the
        // default of 0 when the argument is missing.
        val title = when (attractionGroup) {
            0 -> getString(R.string.attractions)
            1 -> getString(R.string.handicrafts)
            2 -> getString(R.string.customs)
            else -> getString(R.string.attractions)
        }

        toolbarHelper.setUp(
            showToolbar = true,
            showMenu = false,
            title = title,
            secondIcon = null,
            backClicked = {
                clear()
                findNavController().navigateUp()
            },
            helpClicked = {
                val helpId = when (attractionGroup) {
                    1 -> 64
                    2 -> 66
                    else -> 6
                }
                UrlHelper.getHelp(requireContext(), helpId)
            },
            secondClicked = { }
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     * Together the observers form a chain: states lead to a type request, types open the dialog,
     * and city and village results update that dialog's fields.
     */
    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[AttractionViewModel::class.java]
        // The names are rebuilt from scratch on each delivery, and the type request is chained
        // from here. The `!!` requires every state to have a name; a null name throws.
        viewModel.observeLiveDataState().observe(viewLifecycleOwner) {
            strStateList.clear()
            stateList = it
            it.forEach { i ->
                strStateList.add(i.strStateName!!)
            }
            LogHelper.logger("state array: $strStateList")
            LogHelper.logger("state list: $stateList")
            getTypes()
        }
        // The chips are refreshed before the list so they match the `Constant` names that were
        // just applied. An empty or null result shows the no-data text and hides the list.
        viewModel.observeLiveDataFilterAttraction().observe(viewLifecycleOwner) {
            showFilterLayout()
            if (!it.isNullOrEmpty()) {
                // Replaces the search source with the filtered result, so later searches look only
                // within the filtered items.
                list = listOf()
                list = it
                // A new adapter is built on each delivery, and tapping a row opens the detail
                // dialog for that item.
                adapter = AttractionsAdapter(requireContext(), it) { attractionsModel ->
                    AttractionDetailDialog().show(
                        context = requireContext(),
                        datas = attractionsModel,
                        fragmentActivity = requireActivity()
                    )
                }
                binding.rvTourism.setHasFixedSize(true)
                binding.rvTourism.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.rvTourism.adapter = adapter
                binding.rvTourism.setItemViewCacheSize(100)
                binding.loading.visibility = View.GONE
                binding.txtNoData.visibility = View.GONE
                binding.rvTourism.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
                binding.rvTourism.visibility = View.GONE
            }
        }
        // Delivery of the types is what opens the dialog. Each type needs a non-null `strComment`,
        // because that text is both the dropdown label and the key used to match a selection back
        // to its type.
        viewModel.observeLiveDataType().observe(viewLifecycleOwner) {
            strTypeList.clear()
            typeList = it
            it.forEach { i ->
                strTypeList.add(i.strComment!!)
            }
            LogHelper.logger("type array: $strTypeList")
            LogHelper.logger("type list: $typeList")
            openFilterDialog()
        }
        // Same rendering as the filtered observer, except the filter chips are left as they are.
        viewModel.observeLiveDataAttraction().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                list = it
                adapter = AttractionsAdapter(requireContext(), it) { attractionsModel ->
                    AttractionDetailDialog().show(
                        context = requireContext(),
                        datas = attractionsModel,
                        fragmentActivity = requireActivity()
                    )
                }
                binding.rvTourism.setHasFixedSize(true)
                binding.rvTourism.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.rvTourism.adapter = adapter
                binding.rvTourism.setItemViewCacheSize(100)
                binding.loading.visibility = View.GONE
                binding.txtNoData.visibility = View.GONE
                binding.rvTourism.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
                binding.rvTourism.visibility = View.GONE
            }
        }
        // `loCity` and `cityAdapter` are lateinit and are assigned only in openFilterDialog. City
        // requests are sent only from that dialog's state listener, so both are set before this
        // observer runs. On an empty result, the field is hidden and `cityList` keeps its previous
        // entries.
        viewModel.observeLiveDataCity().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                loCity.visibility = View.GONE
            } else {
                cityList = it
                strCityList.clear()
                for (city in cityList) {
                    strCityList.add(city.strCityName!!)
                }
                cityAdapter.notifyDataSetChanged()
                LogHelper.logger(strCityList.toString())
                loCity.visibility = View.VISIBLE
            }
        }
        // Works like the city observer. Village requests come only from the city listener inside
        // the dialog, so `loVillage` and `villageAdapter` already exist.
        viewModel.observeLiveDataVillage().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                loVillage.visibility = View.GONE
            } else {
                villageList = it
                strVillageList.clear()
                for (village in villageList) {
                    strVillageList.add(village.strVillageName!!)
                }
                villageAdapter.notifyDataSetChanged()
                LogHelper.logger(strVillageList.toString())
                loVillage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each chip is shown only when its display name is non-empty, with text such as "<state
     * label>: <name>". A chip hidden here is not shown again until the next filtered result
     * arrives.
     */
    private fun showFilterLayout() {
        if (Constant.filterStateName.isNullOrEmpty()) {
            binding.btnState.visibility = View.GONE
        } else {
            binding.btnState.visibility = View.VISIBLE
            binding.btnState.text = getString(R.string.state) + ": " + Constant.filterStateName
        }
        if (Constant.filterCityName.isNullOrEmpty()) {
            binding.btnCity.visibility = View.GONE
        } else {
            binding.btnCity.visibility = View.VISIBLE
            binding.btnCity.text = getString(R.string.city) + ": " + Constant.filterCityName
        }
        if (Constant.filterVillageName.isNullOrEmpty()) {
            binding.btnVillage.visibility = View.GONE
        } else {
            binding.btnVillage.visibility = View.VISIBLE
            binding.btnVillage.text = getString(R.string.village) + ": " + Constant.filterVillageName
        }

        if (Constant.filterTypeName.isNullOrEmpty()){
            binding.btnType.visibility = View.GONE
        } else{
            binding.btnType.visibility = View.VISIBLE
            binding.btnType.text = getString(R.string.type) + ": " + Constant.filterTypeName
        }
    }

    private fun getStates() {
        viewModel.getState(requireContext())
    }

    private fun getTypes(){
        viewModel.getType(requireContext())
    }

    /**
     * Builds a new dialog on every call and rebinds `loCity`, `loVillage` and both adapters to
     * that dialog's views. Earlier city and village lists are still present in the string lists
     * until a new response replaces them.
     */
    private fun openFilterDialog() {
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_filter)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        val btnNo = dialog.findViewById<MaterialButton>(R.id.btnNo)
        val btnYes = dialog.findViewById<MaterialButton>(R.id.btnYes)
        loCity = dialog.findViewById(R.id.loCity)
        loVillage = dialog.findViewById(R.id.loVillage)
        val loType = dialog.findViewById<TextInputLayout>(R.id.loType)
        val inputState = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.inputState)
        val inputCity = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.inputCity)
        val inputVillage = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.inputVillage)
        val inputType = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.inputType)

        // The type filter applies only to group 0. For other groups the type field is hidden and
        // the type is forced to -1, the value the code treats as no type.
        if (attractionGroup != 0){
            loType.visibility = View.GONE
            model.tiAttractionType = -1
            Constant.filterType = -1
            Constant.filterTypeName = ""
        }

        inputType.setAdapter(ArrayAdapter(requireContext(), R.layout.item_filter_spinner, strTypeList))
        // A selection is matched back to its type by label text. There is no break, so if two
        // types share a label, the last match wins.
        inputType.setOnItemClickListener { parent, _, position, _ ->
            for (type in typeList) {
                if (type.strComment == parent.getItemAtPosition(position).toString()) {
                    Constant.filterType = type.tiAttractionType!!
                    model.tiAttractionType = Constant.filterType
                    Constant.filterTypeName = parent.getItemAtPosition(position).toString()
                }
            }
        }

        inputState.setAdapter(ArrayAdapter(requireContext(), R.layout.item_filter_spinner, strStateList))
        // Choosing a state clears any city and village, both codes and names, and requests the
        // cities for that state. The city observer then fills the city field, so the dialog moves
        // through the levels in order.
        inputState.setOnItemClickListener { parent, _, position, _ ->
            for (state in stateList) {
                if (state.strStateName == parent.getItemAtPosition(position).toString()) {
                    Constant.filterState = state.strState!!
                    model.strSateCode = Constant.filterState
                    Constant.filterStateName = parent.getItemAtPosition(position).toString()
                    Constant.filterCity = ""
                    Constant.filterCityName = ""
                    Constant.filterVillage = ""
                    Constant.filterVillageName = ""
                    viewModel.getCity(requireContext(), Constant.filterState)
                    break
                }
            }
        }

        cityAdapter = ArrayAdapter(requireContext(), R.layout.item_filter_spinner, strCityList)
        inputCity.setAdapter(cityAdapter)
        // Choosing a city clears the village and requests the villages for that city; the state is
        // kept.
        inputCity.setOnItemClickListener { parent, _, position, _ ->
            for (city in cityList) {
                if (city.strCityName == parent.getItemAtPosition(position).toString()) {
                    Constant.filterCity = city.CityCode!!
                    model.strCityCode = Constant.filterCity
                    Constant.filterCityName = parent.getItemAtPosition(position).toString()
                    Constant.filterVillage = ""
                    Constant.filterVillageName = ""
                    viewModel.getVillage(requireContext(), Constant.filterCity)
                    break
                }
            }
        }

        villageAdapter = ArrayAdapter(requireContext(), R.layout.item_filter_spinner, strVillageList)
        inputVillage.setAdapter(villageAdapter)
        // The village is the lowest level, so selecting one sends no further request.
        inputVillage.setOnItemClickListener { parent, _, position, _ ->
            for (village in villageList) {
                if (village.strVillageName == parent.getItemAtPosition(position)
                        .toString()
                ) {
                    Constant.filterVillage = village.strVillageCode!!
                    model.strVillageCode = Constant.filterVillage
                    Constant.filterVillageName = parent.getItemAtPosition(position).toString()
                    break
                }
            }
        }

        // Cancel resets every filter value but sends no request, so the list on screen stays as it
        // was while the chips no longer match `Constant`.
        btnNo.setOnClickListener {
            Constant.filterStateName = ""
            Constant.filterState = ""
            Constant.filterCity = ""
            Constant.filterCityName = ""
            Constant.filterVillage = ""
            Constant.filterVillageName = ""
            Constant.filterType = -1
            Constant.filterTypeName = ""
            dialog.dismiss()
        }

        // Copies all four `Constant` values into `model` so the request reflects the final
        // selection, including any values cleared by a higher-level change. For example, picking a
        // state and then a different state leaves the city as "" here.
        btnYes.setOnClickListener {
            dialog.dismiss()
            model.strVillageCode = Constant.filterVillage
            model.strSateCode = Constant.filterState
            model.strCityCode = Constant.filterCity
            model.tiAttractionType = Constant.filterType
            viewModel.getFilteredAttractions(requireContext(), model)
            model.toString()
        }

        // Any exception thrown while showing is caught and only logged.
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    private fun event() {

        // The system back action clears the filter codes and navigates up, the same as the toolbar
        // back arrow.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            clear()
            findNavController().navigateUp()
        }

        // With no filter active, meaning empty codes and a type of -1, this reloads the default
        // list; otherwise it repeats the filtered request. The spinner is stopped right away
        // instead of waiting for the response.
        binding.refresh.setOnRefreshListener {
            if (Constant.filterState.isNullOrEmpty() && Constant.filterCity.isNullOrEmpty() && Constant.filterVillage.isNullOrEmpty() && Constant.filterType == -1) getData()
            else {
                model.strVillageCode = Constant.filterVillage
                model.strSateCode = Constant.filterState
                model.strCityCode = Constant.filterCity
                model.tiAttractionType = Constant.filterType
                viewModel.getFilteredAttractions(requireContext(), model)
            }
            binding.refresh.isRefreshing = false
        }

        // Removing the state also removes the city and village below it. The type chip is hidden,
        // but its value is kept. For example, with type 3 still set, the check below fails and a
        // filtered request is sent with only type 3; with type -1, the default list is reloaded.
        binding.btnState.setOnClickListener {
            Constant.filterStateName = ""
            Constant.filterState = ""
            Constant.filterCity = ""
            Constant.filterCityName = ""
            Constant.filterVillage = ""
            Constant.filterVillageName = ""
            binding.btnState.visibility = View.GONE
            binding.btnCity.visibility = View.GONE
            binding.btnVillage.visibility = View.GONE
            binding.btnType.visibility = View.GONE
            if (Constant.filterState.isNullOrEmpty() && Constant.filterCity.isNullOrEmpty() && Constant.filterVillage.isNullOrEmpty() && Constant.filterType == -1) getData()
            else {
                model.strVillageCode = Constant.filterVillage
                model.strSateCode = Constant.filterState
                model.strCityCode = Constant.filterCity
                model.tiAttractionType = Constant.filterType
                viewModel.getFilteredAttractions(requireContext(), model)
            }
        }

        // Clears the city and village but keeps the state. As long as a state is set, this always
        // sends a filtered request for that state.
        binding.btnCity.setOnClickListener {
            Constant.filterCity = ""
            Constant.filterCityName = ""
            Constant.filterVillage = ""
            Constant.filterVillageName = ""
            binding.btnCity.visibility = View.GONE
            binding.btnVillage.visibility = View.GONE
            binding.btnType.visibility = View.GONE
            if (Constant.filterState.isNullOrEmpty() && Constant.filterCity.isNullOrEmpty() && Constant.filterVillage.isNullOrEmpty() && Constant.filterType == -1) getData()
            else {
                model.strVillageCode = Constant.filterVillage
                model.strSateCode = Constant.filterState
                model.strCityCode = Constant.filterCity
                model.tiAttractionType = Constant.filterType
                viewModel.getFilteredAttractions(requireContext(), model)
            }
        }


        // Clears only the village. The type chip is hidden, but the type value stays in the
        // request.
        binding.btnVillage.setOnClickListener {
            Constant.filterVillage = ""
            Constant.filterVillageName = ""
            binding.btnVillage.visibility = View.GONE
            binding.btnType.visibility = View.GONE
            if (Constant.filterState.isNullOrEmpty() && Constant.filterCity.isNullOrEmpty() && Constant.filterVillage.isNullOrEmpty() && Constant.filterType == -1) getData()
            else {
                model.strVillageCode = Constant.filterVillage
                model.strSateCode = Constant.filterState
                model.strCityCode = Constant.filterCity
                model.tiAttractionType = Constant.filterType
                viewModel.getFilteredAttractions(requireContext(), model)
            }
        }


        // Clears only the type. If no state, city or village is set, this falls back to the
        // default list.
        binding.btnType.setOnClickListener {
            Constant.filterType = -1
            Constant.filterTypeName = ""
            binding.btnType.visibility = View.GONE
            if (Constant.filterState.isNullOrEmpty() && Constant.filterCity.isNullOrEmpty() && Constant.filterVillage.isNullOrEmpty() && Constant.filterType == -1) getData()
            else {
                model.strVillageCode = Constant.filterVillage
                model.strSateCode = Constant.filterState
                model.strCityCode = Constant.filterCity
                model.tiAttractionType = Constant.filterType
                viewModel.getFilteredAttractions(requireContext(), model)
            }
        }

        val searchInput = binding.subToolbar.searchInput
        val imgFilter = binding.subToolbar.imgFilter
        // Searches again after every edit, entirely on the device; no request is sent.
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

        })
        // Opening the filter starts the chain states → types → dialog, so the states and types are
        // fetched again each time the icon is tapped.
        imgFilter.setOnClickListener {
            getStates()
        }
    }

    /**
     * Uses a local request built from the user's own city and village codes with type -1, and
     * ignores the `Constant` filters and the `model` field. The default list therefore always
     * reflects the user's home area within this group.
     */
    private fun getData() {
        val model = AttractionSendModel(
            strCityCode = Constant.user.strCityCode,
            strVillageCode = Constant.user.strVillageCode,
            strSession = Constant.user.strSession,
            tiAttractionType = -1,
            iUserManager_User = Constant.user.iUserManager_User,
            tiAttractionGroup = attractionGroup
        )
        // Hides the list and shows the loader; the attraction observer reverses this when the
        // response arrives.
        binding.rvTourism.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        viewModel.getAttractions(requireContext(), model)
    }

    /**
     * Case-insensitive substring match on `strFullName`, using Locale.ROOT so results do not
     * depend on the device language. For example, the query "BAZ" matches "Old Bazaar". An empty
     * query matches every item in `list`.
     */
    private fun search(text: String) {
        val searchList: MutableList<AttractionsModel> = mutableListOf()
        for (i in list) {
            // Every item must have a non-null `strFullName`; a null name throws.
            if (i.strFullName!!.lowercase(Locale.ROOT).contains(
                    text.lowercase(
                        Locale.ROOT
                    )
                )
            ) {
                searchList.add(i)
            }
        }
        // `adapter` is null until one of the fetches returns a non-empty result, so a match can
        // reach `filterList` only after that. When nothing matches, the adapter is left unchanged
        // and only the views are toggled.
        if (searchList.isNotEmpty()) {
            adapter!!.filterList(searchList)
            binding.rvTourism.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.rvTourism.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }
    }
}
