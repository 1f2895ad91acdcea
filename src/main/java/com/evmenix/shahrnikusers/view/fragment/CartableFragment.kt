/*
 * Shows the user's cartable list and lets the user mark items as read or delete them. onCreateView
 * inflates the binding, sets up the toolbar, registers the view-model observers and then starts
 * the first load. Each load hides the list and the empty-state text and shows the spinner. The
 * list observer then shows either the no-data message or a fresh adapter. A confirmed delete goes
 * to the view model, and when the delete LiveData emits, the whole list is loaded again.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.CartableAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentCartableBinding
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CartableModel
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.CartableViewModel

class CartableFragment : Fragment() {
    internal lateinit var viewModel: CartableViewModel
    private lateinit var binding: FragmentCartableBinding
    private var toolbar: MaterialToolbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartableBinding.inflate(inflater, container, false)
        setToolbar()
        // This must run before getData, because getData calls the lateinit viewModel and would
        // throw UninitializedPropertyAccessException if it were not yet set.
        initViewModels()
        getData()
        UrlHelper.getFirstHelp(requireContext(), 4)
        event()
        return binding.root
    }

    private fun event() {
        // پس گرفتن
        backPressed()
        // بروزرسانی
        binding.refresh.setOnRefreshListener {
            getData()
            // The swipe spinner is cleared right after the load starts, so progress is shown only
            // by binding.loading until prepareList hides it.
            binding.refresh.isRefreshing = false
        }
    }

    private fun backPressed() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed. A new
        // view on returning adds a new callback, so callbacks do not pile up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[CartableViewModel::class.java]
        viewModel.observeLiveData().observe(viewLifecycleOwner) { dataList ->
            prepareList(dataList)
        }
        viewModel.observeLiveDataVisit().observe(viewLifecycleOwner) {
        }
        // Any emission from the delete LiveData reloads the list from scratch instead of removing
        // the row locally.
        viewModel.observeLiveDataDelete().observe(viewLifecycleOwner) {
            getData()
        }
    }

    private fun getData() {
        binding.txtNoData.visibility = View.GONE
        binding.rvCartable.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        viewModel.loadData(requireContext())
    }

    private fun prepareList(data: List<CartableModel>) {
        if (data.isEmpty()) {
            binding.txtNoData.visibility = View.VISIBLE
            binding.txtNoData.text = getString(R.string.no_data)
            binding.rvCartable.visibility = View.GONE
            binding.loading.visibility = View.GONE
        } else {
            // The adapter reports a status string with the item. Only "Read" and "Delete" trigger
            // anything, and any other value is ignored.
            val adapter = CartableAdapter(requireContext(), requireActivity(), data) { status, item ->
                if (status == "Read") {
                    viewModel.setVisit(requireContext(), item)
                } else if (status == "Delete") {
                    QuestionDialog.show(
                        requireContext(),
                        getString(R.string.delete_cartable_title),
                        getString(R.string.delete),
                        getString(R.string.cancel),
                        R.color.red, R.color.grey,
                        R.drawable.ic_delete, R.drawable.ic_cancel,
                        {
                            // The delete request is built when the user confirms. It takes the
                            // item's iUserCartable and the current user code and session from
                            // Constant.user.
                            val user_code = Constant.user.iUserManager_User
                            val session = Constant.user.strSession
                            val cartableModel: CartableModel?
                            cartableModel =
                                CartableModel(
                                    iUserCartable = item.iUserCartable,
                                    iUserManager_User = user_code,
                                    strSession = session
                                )
                            viewModel.deleteCartable(requireContext(), cartableModel)
                        },
                        {})
                }
            }
            binding.txtNoData.visibility = View.GONE
            binding.loading.visibility = View.GONE
            binding.rvCartable.visibility = View.VISIBLE
            // Every non-empty load replaces the layout manager and the adapter. The cache size
            // keeps up to 100 off-screen item views before rebinding is needed.
            binding.rvCartable.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCartable.setItemViewCacheSize(100)
            binding.rvCartable.adapter = adapter
        }
    }

    private fun setToolbar() {
        // The toolbar back action calls the same navigateUp as the system back callback. Help
        // opens the same help entry, 4, that onCreateView passes to getFirstHelp.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            showToolbar = true,
            showMenu = false,
            title = getString(R.string.cartable),
            secondIcon = null,
            backClicked = { findNavController().navigateUp() },
            helpClicked = {
                UrlHelper.getHelp(requireContext(), 4)
            }, secondClicked = {}
        )
    }
}
