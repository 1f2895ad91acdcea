/*
 * onCreateView wires everything in order: toolbar, a view model whose two LiveData streams feed
 * the banners and the SOS result, the button grid, listeners, a location request, the once-per-run
 * news check, then routing of a pending notification through the nav controller. The buttons
 * arrive through a callback, and buttons and buttonsAdapter are set only there while the search
 * watcher reads both. openSection maps a button id to a navigation action and falls back to a
 * coming-soon message. userLat and userLng change only on an OK location status.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.HomeButtonsAdapter
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.HomeButtonList
import com.evmenix.shahrnikusers.databinding.FragmentHomeBinding
import com.evmenix.shahrnikusers.databinding.ItemBannerSliderBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.NotificationHandle
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ButtonListModel
import com.evmenix.shahrnikusers.model.SliderModel
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.WhatsUpDialog
import com.evmenix.shahrnikusers.viewmodel.MainAdsViewModel

/**
 * The home dashboard: the service buttons the user's abilities allow, a search over them, the
 * banner pager and the SOS button. A notification that started the app is routed from here.
 */
class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    lateinit var viewModel: MainAdsViewModel
    /**
     * Last known position; stays 0.0 until the location request reports OK.
     */
    var userLat = 0.0
    var userLng = 0.0
    /**
     * Only the visible buttons; the search filters this full list, never the filtered one, so
     * clearing the text brings every button back.
     */
    private lateinit var buttons: List<ButtonListModel>
    private lateinit var buttonsAdapter: HomeButtonsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        setToolbar()
        initViewModel()
        fillButtons()
        event()
        getLocation()
        WhatsUpDialog.check(requireActivity())
        NotificationHandle(Constant.notificationFor, requireContext(),
            { findNavController().navigate(it) }, { id, bundle -> findNavController().navigate(id, bundle) })
        return binding.root
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true, true, getString(R.string.home), R.drawable.ic_setting,
            {}, { UrlHelper.getHelp(requireContext(), 0) },
            { findNavController().navigate(R.id.action_homeFragment_to_settingFragment) }
        )
    }

    private fun initViewModel() {
        // Scoped to the fragment, not the activity; loadData still runs on every view creation,
        // including a return from another screen.
        viewModel = ViewModelProvider(this)[MainAdsViewModel::class.java]
        // Observed with the view's lifecycle, so updates stop when the view is destroyed, and a
        // new view gets the latest value again.
        viewModel.observeLiveData().observe(viewLifecycleOwner) { showBanners(it) }
        viewModel.observeLiveDataSos().observe(viewLifecycleOwner) {
            ErrorHandler(requireActivity(), requireContext()).stringResponse(it,
                { App().errorToast(requireContext(), getString(R.string.sos_sent)) },
                { App().errorToast(requireContext(), getString(R.string.sos_error)) })
        }
        viewModel.loadData(requireContext())
    }

    private fun fillButtons() {
        // The adapter hands back the tapped button, whose id picks the screen in openSection.
        HomeButtonList(requireContext()) { list ->
            buttons = list.filter { it.isVisible }
            buttonsAdapter = HomeButtonsAdapter(requireContext(), buttons) { openSection(it.id) }
            binding.rvButtons.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rvButtons.adapter = buttonsAdapter
        }
    }

    private fun openSection(id: String) {
        // Ids must match exactly; "137", for example, opens the request screen, and an id with no
        // entry shows the coming-soon message instead of navigating.
        val action = when (id) {
            "Recycle" -> R.id.action_homeFragment_to_recycleFragment
            "137" -> R.id.action_homeFragment_to_requestFragment
            "AboutMe" -> R.id.action_homeFragment_to_aboutMeFragment
            "MyCars" -> R.id.action_homeFragment_to_myCarFragment
            "FavoriteLocation" -> R.id.action_homeFragment_to_favoriteLocationFragment
            "Transportation" -> R.id.action_homeFragment_to_transportationFragment
            "DigitalGovernment" -> R.id.action_homeFragment_to_digitalGovernmentFragment
            "WhatsUp" -> R.id.action_homeFragment_to_whatsUpFragment
            "Tourism" -> R.id.action_homeFragment_to_tourismListFragment
            "Neighbours" -> R.id.action_homeFragment_to_neighboursFragment
            "Discount" -> R.id.action_homeFragment_to_discountFragment
            "GeneralInfo" -> R.id.action_homeFragment_to_generalInformationFragment
            "Property" -> R.id.action_homeFragment_to_propertyFragment
            else -> null
        }
        if (action == null) StringHelper.comingSoon(requireContext())
        else findNavController().navigate(action)
    }

    private fun event() {
        // Back on the home screen goes to FinishActivityAction instead of navigating up.
        BackHelper().event(requireActivity(), viewLifecycleOwner, FinishActivityAction(this))

        binding.loFilter.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Matches each title ignoring case against the whole list; typing "car" keeps a
                // button titled "My Cars", and clearing the text restores all of them.
                buttonsAdapter.filterList(buttons.filter { it.title.contains(s.toString(), true) })
            }
        })

        // The search bar shows at the top of the page and folds away while scrolling down.
        binding.loSearchBar.expand()
        // Scrolling down, with scrollY above oldScrollY, collapses the bar; any upward or zero
        // move expands it. 300 after 250 collapses it, 250 after 300 expands it.
        binding.scroll.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            binding.loSearchBar.isExpanded = scrollY <= oldScrollY
        }

        // Users whose access lacks bSOS never see the button; its listener is still set but can't
        // be reached.
        if (!Constant.userAccess.bSOS) binding.btnSos.visibility = View.GONE
        binding.btnSos.setOnClickListener {
            // The question comes first; only confirming starts SosCountDownTimer, and the result
            // arrives through the view model's SOS stream.
            QuestionDialog.show(
                requireContext(), getString(R.string.sos_send), getString(R.string.sos), getString(R.string.cancel),
                R.color.red, R.color.grey, R.drawable.ic_sos, R.drawable.ic_cancel,
                { SosCountDownTimer(this).start() }, EmptySosAction
            )
        }
    }

    private fun getLocation() {
        // Any status other than "OK" keeps the previous coordinates.
        PermissionHelper.getLocation(requireContext(), requireActivity(), "", false, false) { lat, lng, status ->
            if (status == "OK") {
                userLat = lat
                userLng = lng
            }
        }
    }

    private fun showBanners(list: List<SliderModel>) {
        // The loading indicator goes away once any list arrives; an empty list hides the whole
        // banner area.
        binding.adsLoading.visibility = View.GONE
        binding.loBanner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.bannerSlider.adapter = BannerAdapter(list)
        binding.bannerSlider.registerOnPageChangeCallback(HomePageChangeCallback())
        // The mediator adds one tab per banner page as a position indicator; the empty lambda
        // leaves those tabs without text or icons.
        TabLayoutMediator(binding.tabLayout, binding.bannerSlider) { _, _ -> }.attach()
    }

    /** The banners: each shows its image and opens its link when tapped. */
    private inner class BannerAdapter(val list: List<SliderModel>) : RecyclerView.Adapter<BannerAdapter.VH>() {
        inner class VH(val item: ItemBannerSliderBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(ItemBannerSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            val banner = list[position]
            // The placeholder shows until Glide finishes loading and stays if the load fails.
            Glide.with(holder.item.imageSlide).load(banner.strImage).placeholder(R.drawable.ic_map_background)
                .into(holder.item.imageSlide)
            // The banner title also serves as the description read by accessibility services.
            holder.item.imageSlide.contentDescription = banner.strTitle
            holder.item.root.setOnClickListener {
                // A banner with no link ignores taps; the isNullOrEmpty check is what keeps the !!
                // from failing.
                if (!banner.strURL.isNullOrEmpty()) UrlHelper.goToUrl(requireActivity(), banner.strURL!!)
            }
        }
    }
}
