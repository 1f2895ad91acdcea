/*
 * Shows a news screen with a horizontal category strip and one RecyclerView below it, which lists
 * either current news or old news depending on the tapped category. The view model delivers
 * categories and current news as JSON strings, which Gson turns into models, and old news as a
 * ready list; each delivery builds a fresh adapter. Tapping a current item records a visit and
 * opens its link outside the app. Tapping an old item stores its row index, requests its visit
 * record and opens the old-news detail screen. When that record arrives, the stored row and
 * Constant.oldNewsDetail are updated.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.evmenix.shahrnikusers.adapter.NewsAdapter
import com.evmenix.shahrnikusers.adapter.NewsCategoryAdapter
import com.evmenix.shahrnikusers.adapter.OldNewsAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentNewsBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.NewsCategoryModel
import com.evmenix.shahrnikusers.model.NewsModel
import com.evmenix.shahrnikusers.viewmodel.NewsViewModel

class NewsFragment : Fragment() {

    private lateinit var binding: FragmentNewsBinding
    private lateinit var viewModel: NewsViewModel
    /**
     * Makes the default category 1 load, and the header get its first-page text, only on the first
     * category delivery.
     */
    var firstShow = true
    /**
     * Holds the old-news items and is replaced on each delivery; OldNewsAdapter is built on this
     * same list, so visit flags written into it appear after notifyItemChanged.
     */
    var list: MutableList<NewsModel> = mutableListOf()
    /**
     * Index of the last tapped old-news row, which the visit observer reads to find the row it
     * should update.
     */
    var position = 0
    var adapter: OldNewsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        // Must run before prepareCategory, because that call uses the lateinit viewModel assigned
        // here.
        initViewModels()
        setToolbar()
        prepareCategory()
        event()
        UrlHelper.getFirstHelp(requireContext(), 13)

        return binding.root
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    private fun initViewModels() {
        viewModel =
            ViewModelProvider(this).get(NewsViewModel::class.java)

        viewModel.observeLiveDataCategory().observe(
            viewLifecycleOwner
        ) { newsCategory ->
            prepareCategoryList(newsCategory)
        }

        viewModel.observeLiveDataNews().observe(
            viewLifecycleOwner
        ) { news ->
            updateNews(news)
        }

        viewModel.observeLiveDataOldNews().observe(
            viewLifecycleOwner
        ) { news ->
            list = news
            updateOldNews()
        }

        // The incoming visit record is matched to the row by the stored position, which is set
        // just before loadOldVisit is called. Its visit flag goes into that row and its visit
        // count into the shared old-news detail.
        viewModel.observeLiveDataOldVisit().observe(
            viewLifecycleOwner
        ) { news ->
            list[position].bVisit = news.bVisit
            LogHelper.logger("State==> ${news.b4State}")
            adapter!!.notifyItemChanged(position)
            Constant.oldNewsDetail!!.iNumVisited = news.iNumVisited
        }
    }

    private fun updateNews(news: String) {
        // Shows the spinner while the JSON is parsed and the adapter is built; both branches below
        // hide it again.
        binding.txtNoData.visibility = View.GONE
        binding.rvNews.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        // This local list shadows the old-news field, so current news never touches the list the
        // visit observer edits.
        val list = Gson().fromJson<MutableList<NewsModel>>(
            news,
            object : TypeToken<MutableList<NewsModel>>() {}.type
        )

        val adapterClass = NewsAdapter(requireContext(), list) {

            val userID = Constant.user.iUserManager_User
            val session = Constant.user.strSession
            val date = it.dtDate
            val id = it.iJournalGroup
            val guid = it.GUID
            // The visit request carries only the item's date, GUID and group id, plus the
            // signed-in user's id and session from Constant.user.
            val model = NewsModel(
                dtDate = date,
                GUID = guid,
                iUserManager_User = userID,
                strSession = session,
                iJournalGroup = id
            )
            viewModel.loadVisit(requireContext(), model)


            // When Link is null, a fixed fallback address is opened instead.
            val url = it.Link ?: "https://vendor.example/"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(intent)
        }

        // An empty result shows the no-data text and leaves the previous adapter attached but
        // hidden.
        if (list.isEmpty()) {
            binding.txtNoData.visibility = View.VISIBLE
            binding.rvNews.visibility = View.GONE
            binding.loading.visibility = View.GONE
        } else {
            binding.txtNoData.visibility = View.GONE
            binding.loading.visibility = View.GONE
            binding.rvNews.visibility = View.VISIBLE
            binding.rvNews.layoutManager = LinearLayoutManager(requireContext())
            // Keeps up to 100 off-screen rows bound instead of rebinding them while scrolling.
            binding.rvNews.setItemViewCacheSize(100)
            binding.rvNews.adapter = adapterClass
        }


    }

    private fun updateOldNews() {
        binding.txtNoData.visibility = View.GONE
        binding.rvNews.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        // The callback gets the tapped item and its adapter position; the position is stored
        // before the request so the visit observer updates that row.
        adapter = OldNewsAdapter(requireContext(), list) { it, position ->
            this.position = position
            viewModel.loadOldVisit(requireContext(), it)

            // Navigation happens at once and does not wait for the visit record to arrive.
            findNavController().navigate(R.id.action_newsFragment_to_oldNewsFragment)
        }

        if (list.isEmpty()) {
            binding.txtNoData.visibility = View.VISIBLE
            binding.rvNews.visibility = View.GONE
            binding.loading.visibility = View.GONE
        } else {
            binding.txtNoData.visibility = View.GONE
            binding.rvNews.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            binding.rvNews.layoutManager = LinearLayoutManager(requireContext())
            binding.rvNews.setItemViewCacheSize(100)
            binding.rvNews.adapter = adapter
        }


    }

    private fun prepareCategory() {
        viewModel.loadCategory(requireContext())
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext())
            .setUp(
                true, false,
                getString(R.string.news), null,
                backClicked = { findNavController().navigateUp() },
                helpClicked = { UrlHelper.getHelp(requireContext(), 13) },
                secondClicked = { }
            )
    }

    private fun prepareCategoryList(category: String) {
        val list = Gson().fromJson<MutableList<NewsCategoryModel>>(
            category,
            object : TypeToken<MutableList<NewsCategoryModel>>() {}.type
        )
        val adapterClass = NewsCategoryAdapter(requireContext(), list) { position, title ->
            var tempText = title.replace("\n", "")
            binding.txtCategory.text = tempText
            binding.loading.visibility = View.VISIBLE
            binding.rvNews.visibility = View.GONE
            // category 2 shows the old news list
            if (position == 2)
                viewModel.loadOldNews(requireContext())
            else
                viewModel.loadNews(requireContext(), position)
        }

        binding.rvCategory.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvCategory.setItemViewCacheSize(100)
        binding.rvCategory.adapter = adapterClass

        // Later category deliveries only rebuild the strip and keep whatever news is already
        // shown.
        if (firstShow) {
            viewModel.loadNews(requireContext(), 1)
            firstShow = false
            binding.txtCategory.text = getString(R.string.first_page)
        }

    }


}
