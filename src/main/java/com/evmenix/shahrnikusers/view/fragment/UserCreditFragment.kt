/*
 * Builds a credit screen that starts with a loading indicator and switches to the data layout once
 * the view model emits. onCreateView sets up the toolbar, creates the view model and its observer,
 * asks it to load, calls UrlHelper.getFirstHelp with topic 10 and registers back handling. Each
 * emitted value is parsed with Gson into a UserCreditModel and handed to fillPage, which renders
 * the star rating and the score text.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.FragmentUserCreditBinding
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.UserCreditModel
import com.evmenix.shahrnikusers.viewmodel.UserCreditViewModel

class UserCreditFragment : Fragment() {

    private lateinit var binding: FragmentUserCreditBinding
    private lateinit var viewModel: UserCreditViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUserCreditBinding.inflate(inflater, container, false)

        setToolbar()
        // initViewModels has to run before loadData: viewModel is lateinit, so calling loadData
        // first would throw because the property is not yet initialized.
        initViewModels()
        viewModel.loadData(requireContext())

        UrlHelper.getFirstHelp(requireContext(), 10)

        event()

        return binding.root
    }

    private fun event() {

        backPressed()

    }

    private fun initViewModels() {

        viewModel = ViewModelProvider(this)[UserCreditViewModel::class.java]
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once this
        // fragment's view is destroyed.
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            val gson = Gson()
            val data = gson.fromJson<UserCreditModel>(
                it,
                object : TypeToken<UserCreditModel>() {}.type
            )
            fillPage(data)
            LogHelper.logger("CREDIT ==> $it")
        }

    }

    private fun fillPage(model: UserCreditModel) {

        // The data layout is revealed and the loading indicator hidden only here, so the spinner
        // stays until the first emission arrives.
        binding.loData.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        // Missing values fall back to 0. For example, iCredit 35 yields "35 " followed by the
        // localized score label, and a null tiScore sets zero stars.
        binding.star.setStar(model.tiScore ?: 0)
        binding.score.text = "${model.iCredit ?: 0} ${getString(R.string.score)}"

    }

    private fun setToolbar() {

        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.credit),
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 10)
            },
            {

            }
        )
    }

    private fun backPressed() {

        // The callback is enabled from the start and tied to viewLifecycleOwner. System back then
        // goes up the nav stack like the toolbar's back action, and the callback is removed along
        // with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    findNavController().navigateUp()

                }
            })
    }

}
