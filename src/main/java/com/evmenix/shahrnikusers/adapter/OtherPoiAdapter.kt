/*
 * Binds place rows from list and reads every field with a fallback, so nulls show as empty text or
 * zero. isMine hides the person, like and bookmark parts and makes a row tap report "edit";
 * isNormalMode shows the distance. Like and bookmark taps go through call, which enqueues the
 * request and runs the follow-up only when the reply parses as an ErrorModel without an error.
 * updateData replaces the list and redraws it.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.ItemOtherPoiBinding
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.model.MyPoiDeleteModel
import com.evmenix.shahrnikusers.model.OtherPoiListModel
import com.evmenix.shahrnikusers.model.PoiLikeModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rows of places. isMine: the user's own places (a tap opens "edit"; no like or bookmark);
 * isNormalMode: the list was asked near the user, so each row shows its distance. Comments go to
 * goToNext with "comment".
 */
class OtherPoiAdapter(
    val isMine: Boolean,
    val isNormalMode: Boolean,
    val isMyAcc: Boolean,
    var activity: Activity?,
    var context: Context?,
    var list: List<OtherPoiListModel>,
    val goToNext: (OtherPoiListModel, String) -> Unit
) : RecyclerView.Adapter<OtherPoiAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemOtherPoiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = list[position]
        val b = holder.binding
        b.txtTitle.text = data.strTitle ?: ""
        b.txtType.text = data.strMyPOI_Type_strComment ?: ""
        // A place that is not public gets a chip with empty text.
        b.chip.text = if (data.bPublic == true) context!!.getString(R.string.poi_public) else ""
        b.txtDetail.text = data.strComment ?: ""
        // The address is preferred; the city name is shown only when the address is null.
        b.txtCity.text = data.strAddress ?: data.strCityName ?: ""
        b.txtDateTime.text = "${data.strDate ?: ""} ${data.strTime ?: ""}"
        b.txtPerson.text = "${data.strName ?: ""} ${data.strFamily ?: ""}"
        // fRadius is shown as it is with an m suffix, so a null radius reads "0 m".
        b.txtRadius.text = "${data.fRadius ?: 0} m"
        b.txtRadius.visibility = if (isNormalMode) View.VISIBLE else View.GONE
        b.txtLike.text = (data.iLike ?: 0).toString()
        b.txtBookmark.text = (data.iSaved ?: 0).toString()
        b.txtComment.text = (data.iComment ?: 0).toString()
        b.txtVisit.text = (data.iVisite ?: 0).toString()
        // bLiked and bSaved are compared with 1, so any other value, null included, shows the
        // empty icon.
        b.imgLike.setImageDrawable(ContextCompat.getDrawable(context!!, if (data.bLiked == 1) R.drawable.ic_like_fill else R.drawable.ic_like_poi_empty))
        b.imgBookmark.setImageDrawable(ContextCompat.getDrawable(context!!, if (data.bSaved == 1) R.drawable.ic_poi_bookmark_fill else R.drawable.ic_poi_bookmark))
        if (!data.strImage.isNullOrEmpty()) b.img.setImageBitmap(StringHelper.b64ToImage(data.strImage!!)) else b.img.setImageDrawable(null)
        b.loPerson.visibility = if (isMine) View.GONE else View.VISIBLE
        // Like and bookmark copy the person part's visibility, so all three disappear together for
        // the user's own places.
        b.loLike.visibility = b.loPerson.visibility
        b.loBookmark.visibility = b.loPerson.visibility

        b.loLike.setOnClickListener {
            // The current state picks both the request sent (unlike or like) and the follow-up
            // passed to like; that follow-up runs only after a successful reply.
            if (data.bLiked == 1) like(data, false, BindLikeEmpty(holder, this, data))
            else like(data, true, BindLikeFilled(holder, this, data))
        }
        // A second tap on the picture within half a second likes the place.
        var lastTap = 0L
        b.img.setOnClickListener {
            val now = System.currentTimeMillis()
            // Example: taps at 1000 ms and 1400 ms are 400 ms apart, so the second one likes the
            // place, while a third at 2000 ms is 600 ms after the last and does not. Already-liked
            // places and the user's own are skipped, and lastTap belongs to this bind, so it
            // restarts when the holder is rebound.
            if (!isMine && now - lastTap < 500 && data.bLiked != 1) like(data, true, DoubleClickLikeFilled(holder, this, data))
            lastTap = now
        }
        b.loBookmark.setOnClickListener {
            // The request carries the user's id and session from Constant with the place id;
            // BindBookmarkClick is built and invoked only once the server reports success.
            call(ApiInstance.api.bookmarkPoi(MyPoiDeleteModel(Constant.user.iUserManager_User, data.iMyPOI, Constant.user.strSession))) {
                BindBookmarkClick(data, holder, this)()
            }
        }
        b.loDirection.setOnClickListener {
            val direction = BindDirectionClick(this, data)
            // Missing coordinates fall back to 0.0.
            direction(data.fLat ?: 0.0, data.fLon ?: 0.0)
        }
        b.loSave.setOnClickListener {
            // Saving goes through the permission helper with a BindSaveImage action, and both
            // context and activity must be non-null here.
            PermissionHelper.getFilePermission(context!!, activity!!, BindSaveImage(data, this))
        }
        b.loComment.setOnClickListener { goToNext(data, "comment") }
        holder.itemView.setOnClickListener { if (isMine) goToNext(data, "edit") }
    }

    private fun like(data: OtherPoiListModel, bLike: Boolean, done: (Boolean) -> Unit) {
        // bLike tells the server which way to set the like, and the same value is handed to done.
        call(ApiInstance.api.likePoi(PoiLikeModel(Constant.user.iUserManager_User, Constant.user.strSession, data.iMyPOI, bLike))) {
            done(bLike)
        }
    }

    /** Runs done when the server answers without an error; shows its error text otherwise. */
    private fun call(request: Call<String>, done: () -> Unit) {
        request.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A null body or one that is not valid JSON for ErrorModel yields null, which is
                // then reported with the generic response error text.
                val result = try {
                    Gson().fromJson(response.body(), ErrorModel::class.java)
                } catch (e: Exception) {
                    null
                }
                if (result == null || result.bError == true) App().errorToast(context!!, result?.strError ?: context!!.getString(R.string.response_error))
                else done()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // Transport failures never run done; they are handed to RequestFailedHelper with
                // the context.
                RequestFailedHelper.whatHappened(context!!)
            }
        })
    }

    fun updateData(newList: List<OtherPoiListModel>) {
        list = newList
        notifyDataSetChanged()
    }

    class VH(val binding: ItemOtherPoiBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are the same view objects as the binding's fields, reachable straight from the
         * holder.
         */
        val imgLike: ImageView = binding.imgLike
        val txtLike: TextView = binding.txtLike
        val imgBookmark: ImageView = binding.imgBookmark
        val txtBookmark: TextView = binding.txtBookmark
    }
}
