/*
 * Shows the places passed as JSON in the "list" argument as markers, each tagged with its index in
 * the list. A marker tap opens a card dialog for that place. Like, bookmark and new comments go
 * through send, which shows loading, reads an ErrorModel from the answer and runs a success block.
 * Comments flow from getComments to openCommentDialog. There the adapter callback asks for
 * confirmation and hands off to PoiMapDeleteCommentAction or PoiMapReportCommentAction, which call
 * deleteComment or reportComment back on this fragment. Every request takes the user id and
 * session from Constant.user.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.EmojiAdapter
import com.evmenix.shahrnikusers.adapter.PoiCommentAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentMapPoiBinding
import com.evmenix.shahrnikusers.databinding.ItemOtherPoiMapBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.MapViewLifecycle
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.model.MyPoiDeleteModel
import com.evmenix.shahrnikusers.model.OtherPoiListModel
import com.evmenix.shahrnikusers.model.PoiCommentsListModel
import com.evmenix.shahrnikusers.model.PoiCommentsModel
import com.evmenix.shahrnikusers.model.PoiLikeModel
import com.evmenix.shahrnikusers.model.PoiSaveCommentModel
import com.evmenix.shahrnikusers.model.PoiSpamModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The places of bundle "list" (JSON) as markers; a marker opens the place's card with like,
 * bookmark, directions, save photo and comments.
 */
class PoiMapFragment : Fragment() {
    private lateinit var binding: FragmentMapPoiBinding
    /**
     * Assigned only in the getMapAsync callback, so the layer and traffic buttons check
     * isInitialized before using it.
     */
    lateinit var map: GoogleMap
    var marker: Marker? = null
    /**
     * Marker tags are indexes into this list, so it must not change after the markers are added.
     */
    private var list: List<OtherPoiListModel> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapPoiBinding.inflate(inflater, container, false)
        // A missing argument parses as "[]", which gives no markers and leaves the camera where it
        // is.
        list = Gson().fromJson(arguments?.getString("list") ?: "[]", PoiMapListTypeToken().type)
        ToolbarHelper(requireActivity(), requireContext()).setUp(true, false, getString(R.string.favorite_location), null,
            { findNavController().navigateUp() }, PoiMapToolbarNoop, PoiMapToolbarNoop)
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }
        MapsInitializer.initialize(requireContext())
        // The MapView needs onCreate forwarded with the saved state; from then on the view
        // lifecycle drives it through MapViewLifecycle, and onResume is called here to start it at
        // once.
        binding.mapView.onCreate(savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(MapViewLifecycle(binding.mapView))
        binding.mapView.onResume()
        binding.mapView.getMapAsync {
            map = it
            for (i in list.indices) {
                // Null coordinates fall back to 0.0; the index tag is how a click finds its place
                // again.
                map.addMarker(MarkerOptions().position(LatLng(list[i].fLat ?: 0.0, list[i].fLon ?: 0.0)))!!.tag = i
            }
            // Centers on the first place at zoom 14 only when there is at least one place.
            if (list.isNotEmpty()) map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(list[0].fLat ?: 0.0, list[0].fLon ?: 0.0), 14f))
            map.setOnMarkerClickListener { m ->
                (m.tag as? Int)?.let { detail(list[it]) }
                // Returning true consumes the click, so the map's default marker behavior (camera
                // move and info window) does not run.
                true
            }
        }
        binding.btnMyLocation.setOnClickListener {
            LoadingDialog.show(requireContext())
            // The loading dialog is shown before the location request, and the result goes to
            // PoiLocationCallback.
            PermissionHelper.getLocation(requireContext(), requireActivity(), "", true, false, PoiLocationCallback(this))
        }
        binding.btnMapLayout.setOnClickListener {
            // Switches normal to satellite; any other map type, satellite included, goes back to
            // normal.
            if (::map.isInitialized) map.mapType = if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
        }
        binding.btnTraffic.setOnClickListener { if (::map.isInitialized) map.isTrafficEnabled = !map.isTrafficEnabled }
        return binding.root
    }

    private fun detail(model: OtherPoiListModel) {
        val dialog = Dialog(requireContext())
        val b = ItemOtherPoiMapBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(b.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        b.txtTitle.text = model.strTitle ?: ""
        b.txtType.text = model.strMyPOI_Type_strComment ?: ""
        b.txtDetail.text = model.strComment ?: ""
        b.txtCity.text = model.strAddress ?: ""
        b.txtPerson.text = "${model.strName ?: ""} ${model.strFamily ?: ""}"
        b.txtDateTime.text = "${model.strDate ?: ""} ${model.strTime ?: ""}"
        // Null counters show as 0.
        b.txtLike.text = (model.iLike ?: 0).toString()
        b.txtBookmark.text = (model.iSaved ?: 0).toString()
        b.txtComment.text = (model.iComment ?: 0).toString()
        b.txtVisit.text = (model.iVisite ?: 0).toString()
        // Only the value 1 counts as liked; null or any other value shows the empty icon.
        b.imgLike.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (model.bLiked == 1) R.drawable.ic_like_fill else R.drawable.ic_like_poi_empty))
        b.imgBookmark.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (model.bSaved == 1) R.drawable.ic_poi_bookmark_fill else R.drawable.ic_poi_bookmark))
        if (!model.strImage.isNullOrEmpty()) b.img.setImageBitmap(StringHelper.b64ToImage(model.strImage!!))
        b.loLike.setOnClickListener {
            // The wanted state is fixed before the request: when not liked yet, like is true.
            // After success, LikeAction or UnlikeAction is picked by that same flag and invoked
            // with it.
            val like = model.bLiked != 1
            send(ApiInstance.api.likePoi(PoiLikeModel(Constant.user.iUserManager_User, Constant.user.strSession, model.iMyPOI, like))) {
                (if (like) LikeAction(b.imgLike, this, model, b.txtLike) else UnlikeAction(b.imgLike, this, model, b.txtLike))(like)
            }
        }
        b.loBookmark.setOnClickListener {
            // The request carries no direction; BookmarkToggleAction decides what changes once the
            // server accepts.
            send(ApiInstance.api.bookmarkPoi(MyPoiDeleteModel(Constant.user.iUserManager_User, model.iMyPOI, Constant.user.strSession)),
                BookmarkToggleAction(model, b.imgBookmark, this, b.txtBookmark))
        }
        b.loDirection.setOnClickListener {
            // Asks for the current position, then DirectionAction gets the latitude and longitude;
            // the third value is ignored.
            PermissionHelper.getLocation(requireContext(), requireActivity(), "", true, false) { lat, lng, _ -> DirectionAction(this, model)(lat, lng) }
        }
        // SavePhotoAction runs through the file-permission helper.
        b.loSave.setOnClickListener { PermissionHelper.getFilePermission(requireContext(), requireActivity(), SavePhotoAction(model, this)) }
        b.loComment.setOnClickListener { getComments(model) }
        dialog.show()
    }

    /** Runs done when the server answers without an error; shows its error text otherwise. */
    private fun send(call: Call<String>, done: () -> Unit) {
        LoadingDialog.show(requireContext())
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Loading is hidden before the isAdded check, so it never stays up for a detached
                // fragment.
                LoadingDialog.hideLoading()
                // requireContext throws when the fragment is no longer attached, so a late answer
                // stops here.
                if (!isAdded) return
                // A null body parses to null and broken JSON is caught as null, and both lead to
                // the generic response-error toast.
                val result: ErrorModel? = try {
                    Gson().fromJson(response.body(), PoiMapSaveErrorType().type)
                } catch (e: Exception) {
                    null
                }
                // Success needs a parsed result whose bError is not true; a null bError counts as
                // success.
                if (result == null || result.bError == true) App().errorToast(requireContext(), result?.strError ?: getString(R.string.response_error))
                else done()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    private fun getComments(model: OtherPoiListModel) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.getPoiComments(MyPoiDeleteModel(Constant.user.iUserManager_User, model.iMyPOI, Constant.user.strSession)).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // An empty body or "[]" returns quietly, with no dialog and no message.
                if (response.body().isNullOrEmpty() || response.body() == "[]") return
                val comments: PoiCommentsModel = Gson().fromJson(response.body(), PoiCommentsTypeToken().type)
                // A null comment list becomes empty, which shows the no-data text and a count of
                // 0.
                openCommentDialog(comments.mdlMyPOI_LikeComment ?: listOf(), model)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    private fun openCommentDialog(comments: List<PoiCommentsListModel>, model: OtherPoiListModel) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_poi_comment)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val input = dialog.findViewById<EditText>(R.id.inputMessage)
        val rvData = dialog.findViewById<RecyclerView>(R.id.rvData)
        // Three comments give a title of the comments text followed by "(3)".
        dialog.findViewById<TextView>(R.id.title).text = "${getString(R.string.comments_poi)} (${comments.size})"
        dialog.findViewById<TextView>(R.id.txtNoData).visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
        // Four code points feed the emoji row; a tap inserts the chosen one at the cursor of the
        // message input.
        dialog.findViewById<RecyclerView>(R.id.rvEmoji).adapter = EmojiAdapter(listOf(0x1F64F, 0x1F44D, 0x1F633, 0x1F339), PoiMapEmojiInsertAction(input))
        rvData.layoutManager = LinearLayoutManager(requireContext())
        rvData.adapter = PoiCommentAdapter(comments, requireContext()) { data, what ->
            val delete = what == "D"
            QuestionDialog.show(requireContext(), getString(if (delete) R.string.delete_poi_comment_question else R.string.report_poi_comment_question),
                getString(if (delete) R.string.delete else R.string.report), getString(R.string.cancel), R.color.red, R.color.grey,
                R.drawable.ic_delete, R.drawable.ic_cancel,
                if (delete) PoiMapDeleteCommentAction(this, data, dialog) else PoiMapReportCommentAction(this, data, dialog), {})
        }
        dialog.findViewById<ImageView>(R.id.imgSend).setOnClickListener {
            // A blank message is ignored without any feedback.
            if (input.text.isNotBlank()) {
                send(ApiInstance.api.submitPoiComment(PoiSaveCommentModel(Constant.user.iUserManager_User, Constant.user.strSession, input.text.toString(), model.iMyPOI))) {
                    // Only the model's count goes up; the card's comment text was set earlier from
                    // the model and is not rewritten here.
                    model.iComment = (model.iComment ?: 0) + 1
                    Toast.makeText(requireContext(), getString(R.string.response_ok), Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
        }
        dialog.findViewById<ImageView>(R.id.imgBack).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Unlike send, this passes the body to ErrorHandler.stringResponse. DeleteCommentSuccess wraps
     * callBack, which comes from PoiMapDeleteCommentAction and dismisses the comment dialog; the
     * failure block is empty.
     */
    fun deleteComment(model: PoiCommentsListModel, callBack: () -> Unit) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.deletePoiComment(PoiSpamModel(Constant.user.iUserManager_User, model.iMyPOI_LikeComment, Constant.user.strSession)).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // An empty or null body shows the default error toast, and callBack does not run.
                if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
                else ErrorHandler(requireActivity(), requireContext()).stringResponse(response.body()!!, DeleteCommentSuccess(this@PoiMapFragment, callBack), {})
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * The comment dialog passed in is closed only after the server accepts the report; on error it
     * stays open.
     */
    fun reportComment(model: PoiCommentsListModel, dialog: Dialog) {
        send(ApiInstance.api.reportPoiComment(PoiSpamModel(Constant.user.iUserManager_User, model.iMyPOI_LikeComment, Constant.user.strSession))) {
            Toast.makeText(requireContext(), getString(R.string.response_ok), Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }
}
