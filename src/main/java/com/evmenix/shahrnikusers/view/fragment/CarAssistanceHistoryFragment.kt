/*
 * Reads a JSON array of CarAssistanceHistoryModel records from the fragment arguments under "data"
 * and logs how many it holds. It also makes both the toolbar action and the system back press
 * navigate up. onCreateView inflates the binding and then calls getBundle, setToolbar and event in
 * that order. The parsed list is only counted and logged here, not bound to any view.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.FragmentHistoryAssistanceCarBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.model.CarAssistanceHistoryModel
import java.lang.reflect.Type

class CarAssistanceHistoryFragment : Fragment() {
    private lateinit var binding: FragmentHistoryAssistanceCarBinding
    /**
     * Declared lateinit, so reading it before getBundle assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: List<CarAssistanceHistoryModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHistoryAssistanceCarBinding.inflate(inflater, container, false)

        getBundle()
        setToolbar()
        event()

        return binding.root
    }

    private fun getBundle() {
        val gson = Gson()
        val jsonArrayString: String? = arguments?.getString("data")
        // The anonymous TypeToken subclass keeps the generic List<CarAssistanceHistoryModel> type
        // at runtime, so Gson builds model objects instead of generic maps.
        val type: Type = object : TypeToken<List<CarAssistanceHistoryModel>>() {}.getType()
        list = gson.fromJson(jsonArrayString, type)
        LogHelper.logger(list.size.toString())

        jsonArrayString?.get(0)
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        toolbarHelper.setUp(
            true,
            false,
            getString(R.string.car_assistance),
            null,
            {
                // Returns to the previous destination in the navigation graph.
                findNavController().navigateUp()
            },
            {},
            {}
        )
    }

    private fun event() {
        // Passes the view's lifecycle owner and the same navigate-up action the toolbar uses, so
        // back press and toolbar behave alike.
        BackHelper().event(
            requireActivity(),
            viewLifecycleOwner,
            {
                findNavController().navigateUp()
            }
        )
    }
}
