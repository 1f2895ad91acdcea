/*
 * Fills the page once, in onCreateView, from the article kept in the shared Constant holder.
 * Nothing is kept in fields, so reopening the page shows whatever the holder has at that moment.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

/**
 * One archived article, the one kept in Constant.oldNewsDetail by the old-news list: title, date,
 * visits, picture and text.
 */
class OldNewsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_old_news, container, false)
        // The toolbar's up action and the system back handler on the next line both only navigate
        // up; the help action opens help entry 13, and the last action is empty.
        ToolbarHelper(requireActivity(), requireContext()).setUp(true, false, getString(R.string.news), null,
            { findNavController().navigateUp() }, { UrlHelper.getHelp(requireContext(), 13) }, {})
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }
        // When no article is stored, the layout comes back unfilled but still has its toolbar and
        // back handling, because those are wired first.
        val news = Constant.oldNewsDetail ?: return view
        view.findViewById<TextView>(R.id.txtTitle).text = news.strTitle
        view.findViewById<TextView>(R.id.txtDate).text = news.strDateTime
        // A missing visit count shows as "0" instead of "null".
        view.findViewById<TextView>(R.id.txtVisit).text = "${news.iNumVisited ?: 0}"
        // Null content becomes an empty string before the HTML is turned into plain text.
        view.findViewById<TextView>(R.id.txtContent).text = StringHelper.convertHtmlToText(news.strContent ?: "")
        // Without an image string the image view keeps whatever its layout gives it.
        if (!news.strImage.isNullOrEmpty())
            view.findViewById<ImageView>(R.id.image).setImageBitmap(StringHelper.b64ToImage(news.strImage!!))
        return view
    }
}
