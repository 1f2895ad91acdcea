/*
 * Shows a list of lottery entries that it loads through LotteryViewModel. onCreateView sets up the
 * toolbar, subscribes to the view model's LiveData, and only then starts the load, so the observer
 * is in place before any result arrives. The JSON string the view model delivers is parsed with
 * Gson into LotteryModel objects and bound to the RecyclerView. The loading spinner, the no-data
 * text, the filter layout and the list are switched together into a loading, empty or loaded
 * state. Help topic 66 is used both for the first-visit help and for the toolbar help button.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.LotteryAdapter
import com.evmenix.shahrnikusers.databinding.FragmentLotteryBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.LotteryModel
import com.evmenix.shahrnikusers.viewmodel.LotteryViewModel

class LotteryFragment : Fragment() {

    private lateinit var _binding: FragmentLotteryBinding

    private lateinit var _adapter: LotteryAdapter
    private lateinit var _list: List<LotteryModel>
    private lateinit var viewModel: LotteryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before the calls below, because each helper reads views through
        // it.
        _binding=FragmentLotteryBinding.inflate(inflater, container, false)

        setToolbar()
        // Must run before getData, which calls viewModel.loadData; the lateinit viewModel would
        // throw if it were not yet assigned.
        initViewModel()
        getData()
        event()


        UrlHelper.getFirstHelp(requireContext(), 66)

        return _binding.root
    }

    private fun setToolbar(){
        val toolbarHelper=ToolbarHelper(requireActivity(), requireContext())
        val title=getString(R.string.lottery)
        toolbarHelper.setUp(
            true, false, title, null,
            {
                findNavController().navigateUp()
            },{
                UrlHelper.getHelp(requireContext(), 66)
            },{

            }
        )
    }

    private fun initViewModel(){
        viewModel= ViewModelProvider(this)[LotteryViewModel::class.java]

        // The observer is scoped to viewLifecycleOwner, so it is dropped when the view is
        // destroyed rather than when the fragment is.
        viewModel.observeLiveData().observe(viewLifecycleOwner){
            // Only the exact text "[]" is caught here without parsing; a parsed list that turns
            // out empty is still caught by prepareRV.
            if (it!="[]"){
                val type=object : TypeToken<List<LotteryModel>>(){}.type
                _list= Gson().fromJson(it,type)
                prepareRV()
            }else{
                _binding.loading.visibility=GONE
                _binding.txtNoData.visibility= VISIBLE
                _binding.loFilter.visibility= GONE
                _binding.rvData.visibility= GONE
            }
        }
    }

    /**
     * Reads _list, so it must only be called after the observer has assigned it.
     */
    private fun prepareRV(){
        if (_list.isEmpty()){
            _binding.loading.visibility=GONE
            _binding.txtNoData.visibility= VISIBLE
            _binding.loFilter.visibility= GONE
            _binding.rvData.visibility= GONE
        }else{
            _adapter=LotteryAdapter(_list){
                val bundle=Bundle()
                bundle.putString("data", it.toString())
                // The click lambda receives the tapped item and opens the winners screen.
                findNavController().navigate(R.id.action_lotteryFragment_to_lotteryWinnersFragment)
            }

            _binding.rvData.layoutManager=LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            _binding.rvData.setHasFixedSize(true)
            // Keeps up to 100 off-screen item views cached, so scrolling back does not rebind
            // them.
            _binding.rvData.setItemViewCacheSize(100)
            _binding.rvData.adapter=_adapter

            _binding.loading.visibility= GONE
            _binding.txtNoData.visibility= GONE
            _binding.loFilter.visibility= VISIBLE
            _binding.rvData.visibility= VISIBLE
        }
    }

    /**
     * Puts the screen in the loading state first; the result arrives later through the LiveData
     * observer, not as a return value.
     */
    private fun getData(){
        _binding.loading.visibility= VISIBLE
        _binding.txtNoData.visibility= GONE
        _binding.loFilter.visibility= GONE
        _binding.rvData.visibility= GONE

        viewModel.loadData(requireContext())
    }

    private fun event(){
        val back= BackHelper()
        // The system back press is tied to the view lifecycle and navigates up, just as the
        // toolbar back action does.
        back.event(requireActivity(), viewLifecycleOwner){
            findNavController().navigateUp()
        }
    }

}
