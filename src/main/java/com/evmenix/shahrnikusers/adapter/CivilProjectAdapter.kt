/*
 * Shows a list of civil projects as cards with title, date, like and comment counts, physical
 * progress and an optional image, and lets the user like or unlike a project. Detail and comment
 * taps go straight to the callbacks the caller passes in. A like tap builds a request from the
 * current user's id and session and sends it through sendLike, which blocks the screen with a
 * loading dialog until the server replies. The caller-supplied follow-up action runs only after
 * the reply is handled as a success.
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
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.CivilProjectModel
import com.evmenix.shahrnikusers.model.CivilProjectNewModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CivilProjectAdapter(
    val context: Context, val activity: Activity, var list: List<CivilProjectModel>,
    private val detailCallBack: (CivilProjectModel) -> Unit,
    private val commentCallBack: (CivilProjectModel) -> Unit
) :
    RecyclerView.Adapter<CivilProjectAdapter.VH>() {

    /**
     * Looks up each card view once per holder, so binding only sets values on views it already
     * has.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val txtLike: TextView = view.findViewById(R.id.txtLike)
        val txtComment: TextView = view.findViewById(R.id.txtComment)
        val date: TextView = view.findViewById(R.id.date)
        val txtProgress: TextView = view.findViewById(R.id.txtProgress)
        val progressBar: LinearProgressIndicator = view.findViewById(R.id.progressBar)
        val image: ImageView = view.findViewById(R.id.image)
        val imgLike: ImageView = view.findViewById(R.id.imgLike)
        val imgComment: ImageView = view.findViewById(R.id.imgComment)
        val imgShare: ImageView = view.findViewById(R.id.imgShare)
    }

    /**
     * Swaps in the whole new list and redraws every row, since no finer change is reported.
     */
    fun filterList(filterList: List<CivilProjectModel>) {
        list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(context).inflate(R.layout.item_civil_project, parent, false))

    override fun getItemCount() = list.size

    /**
     * A tap on the card opens the project's detail, the comment icon its comments and the like icon
     * toggles the user's like once the server accepts it.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = list[position]
        holder.title.text = data.strTitle
        holder.date.text = data.strSDate
        // Missing counts show as 0 rather than "null".
        holder.txtLike.text = "${data.iLike ?: 0}"
        holder.txtComment.text = "${data.iComment ?: 0}"
        // toInt truncates, so a progress of 47.9 shows as 47 on both the bar and the label.
        holder.progressBar.progress = data.fPhysicalProgress?.toInt() ?: 0
        holder.txtProgress.text = "${data.fPhysicalProgress?.toInt() ?: 0}%"
        // Only exactly 0 counts as not liked; any other value, including null, shows the filled
        // icon.
        holder.imgLike.setImageDrawable(ContextCompat.getDrawable(context,
            if (data.bLiked == 0) R.drawable.ic_like_poi_empty else R.drawable.ic_like_fill))
        // Clearing the image in the else branch stops a recycled holder from keeping the previous
        // project's picture.
        if (!data.strImage.isNullOrEmpty()) holder.image.setImageBitmap(StringHelper.b64ToImage(data.strImage!!))
        else holder.image.setImageDrawable(null)
        holder.itemView.setOnClickListener { detailCallBack(data) }
        holder.imgComment.setOnClickListener { commentCallBack(data) }
        holder.imgLike.setOnClickListener {
            // The last flag asks for the opposite of the current state: bLiked 0 sends true
            // (like), anything else sends false.
            val model = CivilProjectNewModel(Constant.user.iUserManager_User, Constant.user.strSession,
                null, data.iCivilProjects, null, data.bLiked == 0)
            sendLike(model, CivilProjectLikeAction(data, model, holder, this))
        }
    }

    private fun sendLike(model: CivilProjectNewModel, callBack: () -> Unit) {
        // Shown before the call is queued and hidden in both onResponse and onFailure.
        LoadingDialog.show(context)

        ApiInstance.api.likeCivilProject(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // A null or empty body counts as an error, and the callback is not run.
                if (response.body().isNullOrEmpty()) App().errorToast(context)
                else ErrorHandler(activity, context).stringResponse(
                    response.body()!!, { callBack() }, {})
            }

            // Reached on network or conversion failure, with no server reply to parse.
            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }
        })
    }
}
