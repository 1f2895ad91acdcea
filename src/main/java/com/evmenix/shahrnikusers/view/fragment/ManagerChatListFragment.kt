/*
 * Lists manager chat threads that it loads through ManagerChatListViewModel, parses from JSON into
 * ManagerChatListModel objects and shows in a RecyclerView. The observer is registered before the
 * first load, and it stays registered, so each later refresh result replaces the adapter. Tapping
 * an item serializes that whole item to JSON and passes it under the key "data" to the chat
 * screen. Help topic 8 backs both the first-visit help and the toolbar help button.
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
import com.evmenix.shahrnikusers.adapter.ManagerChatListAdapter
import com.evmenix.shahrnikusers.databinding.FragmentManagerChatListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ManagerChatListModel
import com.evmenix.shahrnikusers.viewmodel.ManagerChatListViewModel

class ManagerChatListFragment : Fragment() {

    private lateinit var _binding: FragmentManagerChatListBinding

    private lateinit var viewModel: ManagerChatListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
    : View {
        _binding= FragmentManagerChatListBinding.inflate(inflater, container, false)

        setToolbar()
        // Assigns viewModel, so it has to run before getData, which calls loadData on it.
        initViewModels()
        getData()
        UrlHelper.getFirstHelp(requireContext(),8)
        event()

        return _binding.root
    }

    private fun setToolbar(){
        val toolbarHelper=ToolbarHelper(requireActivity(), requireContext())
        val title=getString(R.string.manager_chat)
        toolbarHelper.setUp(
            true, false, title, null,
            {
                findNavController().navigateUp()
            },{
                UrlHelper.getHelp(requireContext(), 8)
            },{}
        )
    }

    private fun initViewModels(){
        viewModel= ViewModelProvider(this)[ManagerChatListViewModel::class.java]

        viewModel.observeLiveData().observe(viewLifecycleOwner){ item->
            if (item!="[]"){
                val list=object : TypeToken<List<ManagerChatListModel>>(){}.type
                val model: List<ManagerChatListModel> = Gson().fromJson(item,list)

                prepareRV(model)
            }else{
                _binding.loading.visibility=GONE
                _binding.txtNoData.visibility= VISIBLE
                _binding.rvData.visibility= GONE
            }
        }
    }

    /**
     * Also used by the refresh button; it resets the screen to the loading state before each new
     * request.
     */
    private fun getData(){
        _binding.loading.visibility= VISIBLE
        _binding.rvData.visibility= GONE
        _binding.txtNoData.visibility= GONE

        viewModel.loadData(requireContext())
    }

    /**
     * The parameter is nullable, so both a null list and an empty list lead to the no-data state.
     */
    private fun prepareRV(data: List<ManagerChatListModel>?){
        if (data.isNullOrEmpty()){
            _binding.loading.visibility=GONE
            _binding.txtNoData.visibility= VISIBLE
            _binding.rvData.visibility= GONE
        }else{
            val adapter= ManagerChatListAdapter(data, requireContext()){
                val bundle=Bundle()
                // The whole item is sent as JSON, so the chat screen must parse it back with the
                // same model shape.
                bundle.putString("data", Gson().toJson(it))

                findNavController().navigate(R.id.action_managerChatListFragment_to_managerChatFragment, bundle)
            }

            _binding.loading.visibility=GONE
            _binding.txtNoData.visibility= GONE
            _binding.rvData.visibility= VISIBLE

            // Runs on every successful load, so each refresh installs a new layout manager and a
            // new adapter.
            _binding.rvData.layoutManager=LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            _binding.rvData.setItemViewCacheSize(100)
            _binding.rvData.setHasFixedSize(true)
            _binding.rvData.adapter=adapter
        }
    }

    private fun event(){
        val back= BackHelper()
        back.event(requireActivity(), viewLifecycleOwner){
            findNavController().navigateUp()
        }

        // Refresh reuses the same observer; only one request is started, and the next LiveData
        // value redraws the list.
        _binding.btnRefresh.setOnClickListener {
            getData()
        }
    }
}
