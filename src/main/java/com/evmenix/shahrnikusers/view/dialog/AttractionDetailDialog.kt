/*
 * Builds and runs a bottom-anchored detail dialog for one attraction. show inflates the layout,
 * binds every view into the lateinit fields and fills the static text, then fires two independent
 * Retrofit requests whose callbacks reveal the gallery and the comment controls when they arrive.
 * Listeners set up in event open the website or a map, start the scoring chain, or open a second
 * dialog listing the loaded comments. Scoring runs through submitScore and, when userComment holds
 * text, sendComment, with LoadingDialog kept open until the last callback hides it. Every request
 * reads the user id and session from Constant.user and throws if either is null.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.AttractionCommentsAdapter
import com.evmenix.shahrnikusers.adapter.AttractionGalleryAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.AttractionCommentModel
import com.evmenix.shahrnikusers.model.AttractionGalleryModel
import com.evmenix.shahrnikusers.model.AttractionSubmitCommentModel
import com.evmenix.shahrnikusers.model.AttractionsModel
import com.evmenix.shahrnikusers.viewmodel.AttractionDetailViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import saman.zamani.persiandate.PersianDate

/**
 * Keeps per-dialog state in fields, so each call to show overwrites data and all view references,
 * and every other method depends on show having run first.
 */
class AttractionDetailDialog {

    /**
     * Assigned in show, sent as the request body by the gallery, comment and score calls, and read
     * by fillPage for all displayed text.
     */
    lateinit var data: AttractionsModel
    private lateinit var txtTitle: TextView
    private lateinit var txtAddress: TextView
    private lateinit var txtDescription: TextView
    private lateinit var txtScore: TextView
    private lateinit var btnSite: MaterialButton
    private lateinit var btnDirection: MaterialButton
    private lateinit var btnOpenComments: MaterialButton
    private lateinit var btnSubmitComment: MaterialButton
    private lateinit var imgBack: ImageView
    private lateinit var tabLayout: TabLayout
    private lateinit var attractionRate: RatingBar
    private lateinit var attractionType: Chip
    private lateinit var loGallery: MaterialCardView
    private lateinit var loCommentsButtons: LinearLayout
    private lateinit var loadingGallery: ProgressBar
    private lateinit var loadingComments: ProgressBar
    private lateinit var bannerSlider: ViewPager2
    lateinit var viewModel: AttractionDetailViewModel
    private val currentPageIndex = 1
    /**
     * Assigned only in getComments on a non-empty response; commentsDialog reads it, so reaching
     * that method before the assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var commentList: List<AttractionCommentModel>
    private lateinit var adapter: AttractionCommentsAdapter
    /**
     * submitScore chains sendComment only when this is non-empty; internal visibility lets other
     * code in the module set it before scoring.
     */
    internal var userComment = ""


    fun show(
        context: Context,
        datas: AttractionsModel,
        fragmentActivity: FragmentActivity
    ) {
        val dialog = Dialog(context)

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_attraction_detail)
        // A transparent window background with full width and bottom gravity leaves only the
        // layout's own shape visible, anchored to the bottom of the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        data = datas
        // These fields must be bound before fillPage and before any request is enqueued, since
        // both the fill and the async callbacks write to them.
        loGallery = dialog.findViewById(R.id.loGallery)
        loCommentsButtons = dialog.findViewById(R.id.loCommentsButtons)
        loadingGallery = dialog.findViewById(R.id.loadingGallery)
        loadingComments = dialog.findViewById(R.id.loadingComments)
        bannerSlider = dialog.findViewById(R.id.bannerSlider)
        tabLayout = dialog.findViewById(R.id.tab_layout)
        attractionRate = dialog.findViewById(R.id.attractionRate)
        attractionType = dialog.findViewById(R.id.attractionType)
        txtScore = dialog.findViewById(R.id.txtScore)
        txtDescription = dialog.findViewById(R.id.txtDescription)
        txtAddress = dialog.findViewById(R.id.txtAddress)
        txtTitle = dialog.findViewById(R.id.txtTitle)
        btnSite = dialog.findViewById(R.id.btnSite)
        btnDirection = dialog.findViewById(R.id.btnDirection)
        btnOpenComments = dialog.findViewById(R.id.btnOpenComments)
        btnSubmitComment = dialog.findViewById(R.id.btnSubmitComment)
        imgBack = dialog.findViewById(R.id.imgBack)

        imgBack.setOnClickListener { dialog.dismiss() }

        // fillPage uses only data, while the gallery and comment requests run in parallel with no
        // fixed order between their callbacks.
        fillPage(context)
        getImages(context) { images ->
            loGallery.visibility = View.VISIBLE
            bannerSlider.currentItem = currentPageIndex
            bannerSlider.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val mAdapter = AttractionGalleryAdapter(context, images) { }
            bannerSlider.adapter = mAdapter
            // The empty configure lambda gives one untitled tab per gallery page, kept in step
            // with swipes on the pager.
            TabLayoutMediator(tabLayout, bannerSlider) { _, _ ->
            }.attach()
            loadingGallery.visibility = View.GONE
        }
        getComments(context)
        event(context, fragmentActivity, data)

        dialog.setOnCancelListener { dialog.dismiss() }

        // A freshly built Dialog is never showing, so show is attempted, and any exception it
        // throws is logged instead of propagated.
        if (!dialog.isShowing)
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
    }

    private fun getComments(context: Context) {
        val api = ApiInstance.api
        // The two !! reads throw NullPointerException before any request is made if the user id or
        // the session is missing.
        api.getAttractionComments(data, Constant.user.iUserManager_User!!, Constant.user.strSession!!).enqueue(object :
            Callback<List<AttractionCommentModel>> {
            override fun onResponse(
                call: Call<List<AttractionCommentModel>>,
                response: Response<List<AttractionCommentModel>>
            ) {
                // Retrofit returns a null body for non-success responses; that case goes to the
                // error helper and leaves the comments spinner visible.
                if (response.body() != null) {
                    // With three comments, the list is stored and the open button shown; with
                    // zero, the open button is hidden but the button row still appears.
                    if (response.body()!!.isNotEmpty()) {
                        commentList = response.body()!!
                        loadingComments.visibility = View.GONE
                        btnOpenComments.visibility = View.VISIBLE
                        loCommentsButtons.visibility = View.VISIBLE
                    } else {
                        loadingComments.visibility = View.GONE
                        btnOpenComments.visibility = View.GONE
                        loCommentsButtons.visibility = View.VISIBLE
                    }
                } else RequestFailedHelper.whatHappened(context)
            }

            override fun onFailure(call: Call<List<AttractionCommentModel>>, t: Throwable) {
                // A network failure takes the same error path as a null body, and the spinner
                // stays on screen.
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    private fun getImages(
        context: Context,
        callBack: (List<AttractionGalleryModel>) -> Unit
    ) {
        val api = ApiInstance.api
        api.getAttractionGallery(data, Constant.user.iUserManager_User!!, Constant.user.strSession!!)
            .enqueue(galleryCallback(callBack, context))
    }

    // Hands the loaded gallery images to the caller.
    private fun galleryCallback(
        callBack: (List<AttractionGalleryModel>) -> Unit,
        context: Context
    ): Callback<List<AttractionGalleryModel>> = object : Callback<List<AttractionGalleryModel>> {
        override fun onResponse(
            call: Call<List<AttractionGalleryModel>>,
            response: Response<List<AttractionGalleryModel>>
        ) {
            // An empty list still counts as success, so the gallery card appears with zero pages;
            // only a null body reports an error.
            if (response.body() != null) callBack(response.body()!!)
            else RequestFailedHelper.whatHappened(context)
        }

        override fun onFailure(call: Call<List<AttractionGalleryModel>>, t: Throwable) {
            RequestFailedHelper.whatHappened(context)
        }
    }

    /**
     * Formats today's Persian calendar date as year/MM/DD, zero-padding month and day, so month 3
     * and day 7 become "03" and "07" while the year is left unpadded. sendComment uses it as
     * strDate.
     */
    private fun getToday(): String {
        val date = PersianDate()
        val day = date.shDay
        val month = date.shMonth
        val monS: String = if (month < 10) "0$month" else month.toString()
        val dayS: String = if (day < 10) "0$day" else day.toString()
        return date.shYear.toString() + "/" + monS + "/" + dayS
    }

    private fun fillPage(context: Context) {
        txtTitle.text = data.strName

        // A null or empty URL hides the site button; otherwise the listener in event opens the
        // URL.
        if (data.strURL.isNullOrEmpty())
            btnSite.visibility = View.GONE
        // A latitude of exactly 0.0 or null hides the direction button; comparing a null Double?
        // to 0.0 is simply false in Kotlin, so the order of the two checks is harmless.
        if (data.fLat == 0.toDouble() || data.fLat == null)
            btnDirection.visibility = View.GONE

        if (data.tiScore != 5)
            attractionRate.progress = if (data.tiScore != null) data.tiScore!! else 0

        attractionType.text = data.strAttractionType_strComment
        attractionType.typeface = StringHelper.setTypeFace(context)
        // A score of 4 shows as "4.0" followed by the score label, and a null score as "0.0".
        txtScore.text = (data.tiScore ?: 0).toFloat().toString() + " " + context.getString(R.string.score)

        // On API 24 and up, the !! throws if strCommment is null, while the older path passes the
        // value straight to Html.fromHtml; flag 0 selects legacy HTML parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDescription.text = HtmlCompat.fromHtml(data.strCommment!!, 0)
        } else txtDescription.text = Html.fromHtml(data.strCommment)

        // Joins the label, a colon and a newline before the address, so a null address prints as
        // the text "null".
        txtAddress.text =
            context.getString(R.string.address) + ": \n" + data.strAddress
    }

    private fun event(
        context: Context,
        activity: FragmentActivity,
        data: AttractionsModel
    ) {
        // Uses a fixed fallback address when strURL is null; startActivity throws
        // ActivityNotFoundException if no installed app handles the view intent.
        btnSite.setOnClickListener {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(data.strURL ?: "https://vendor.example/")
                )
            )
        }
        btnDirection.setOnClickListener {
            // With latitude 35.7 and longitude 51.4, this builds "geo:35.7,51.4?q=", which a maps
            // app receives through ACTION_VIEW.
            val url = "geo:" + data.fLat + "," + data.fLon + "?q="
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // Submitting runs in order: look up the user's score, ask for a score and comment, then
        // submitScore, then sendComment when userComment is set.
        btnSubmitComment.setOnClickListener {
            // The loading dialog opened here stays up until the score lookup and the submitScore
            // chain that follows it hide it.
            LoadingDialog.show(context)
            val api = ApiInstance.api
            api.getUserAttractionScore(
                data,
                Constant.user.iUserManager_User!!,
                Constant.user.strSession!!
            ).enqueue(ScoreResponseCallback(context, this))
        }
        // getComments makes this button visible only after assigning commentList, which
        // commentsDialog needs.
        btnOpenComments.setOnClickListener {
            commentsDialog(context)
        }
    }

    // Handles the user's score lookup before submitting a new score.
    private fun <T> attractionScoreCallback(
        context: Context,
        attractionDialog: AttractionDetailDialog
    ): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            LoadingDialog.hideLoading()
            if (response.body() != null)
                attractionDialog.submitScore(attractionDialog.attractionRate.rating, context)
            else
                RequestFailedHelper.whatHappened(context)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            LoadingDialog.hideLoading()
            RequestFailedHelper.whatHappened(context)
        }
    }

    /**
     * Internal so the score lookup callback, which receives this dialog in event, can start the
     * submission.
     */
    internal fun submitScore(
        score: Float,
        context: Context
    ) {
        LoadingDialog.show(context)
        // toInt truncates the rating, so 3.5 stars sends 3; only the score and attraction id are
        // set, and the other fields keep their defaults.
        val submit = AttractionsModel(
            tiScore = score.toInt(),
            iAttraction = data.iAttraction,
        )
        val api = ApiInstance.api
        api.submitScore(submit, Constant.user.iUserManager_User!!, Constant.user.strSession!!)
            .enqueue(object : Callback<AttractionsModel> {
                override fun onResponse(
                    call: Call<AttractionsModel>,
                    response: Response<AttractionsModel>
                ) {
                    if (response.body() != null) {
                        val res = response.body()!!
                        // Takes the score returned by the server, falling back to 0 when the
                        // server sends none.
                        val score = res.tiScore ?: 0

                        // When a comment follows, the loading dialog stays open and
                        // commentSubmitCallback closes it; otherwise it closes here and the
                        // confirmation shows.
                        if (userComment.isNotEmpty())
                            sendComment(context)
                        else {
                            LoadingDialog.hideLoading()
                            InfoDialog.show(
                                context,
                                context.getString(R.string.score_submitted),
                                context.getString(R.string.ok),
                                R.color.green,
                                R.drawable.ic_confirm
                            ) { }
                        }
                        // This refresh runs in both branches, right after the comment request is
                        // enqueued; the score appears as an integer such as "4", unlike the "4.0"
                        // format in fillPage.
                        attractionRate.progress = score
                        txtScore.text = "$score " + context.getString(R.string.score)
                    } else {
                        LoadingDialog.hideLoading()
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<AttractionsModel>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    private fun sendComment(context: Context) {
        // Unlike the other calls, this one puts the user id, the session and today's date from
        // getToday inside the body rather than passing them as separate arguments.
        val comment = AttractionSubmitCommentModel(
            iAttraction = data.iAttraction,
            iUserManager_User = Constant.user.iUserManager_User,
            strComment = userComment,
            strDate = getToday(),
            strSession = Constant.user.strSession
        )

        ApiInstance.api.submitComment(comment)
            .enqueue(commentSubmitCallback(context))
    }

    // Closes the loading dialog once the comment request finishes.
    private fun <T> commentSubmitCallback(context: Context): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            LoadingDialog.hideLoading()
            // A successful submission shows no message; only a null body or a failure reaches the
            // error helper.
            if (response.body() == null)
                RequestFailedHelper.whatHappened(context)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            LoadingDialog.hideLoading()
            RequestFailedHelper.whatHappened(context)
        }
    }


    /**
     * Builds a fresh dialog on every open and replaces the adapter field with one bound to the
     * current commentList.
     */
    private fun commentsDialog(context: Context) {

        val dialog: Dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_attraction_comments)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        // Cancelling and pressing back both dismiss the dialog and re-enable the open button, so
        // either way of closing leaves it usable.
        dialog.setOnCancelListener {
            dialog.dismiss()
            btnOpenComments.isEnabled = true
        }

        val rvComments: RecyclerView = dialog.findViewById(R.id.rvComments)
        val btnBack = dialog.findViewById<MaterialButton>(R.id.btnBack)

        btnBack.setOnClickListener {
            dialog.dismiss()
            btnOpenComments.isEnabled = true
        }
        adapter = AttractionCommentsAdapter(context, commentList)
        rvComments.layoutManager = LinearLayoutManager(context)
        rvComments.adapter = adapter
        // The RecyclerView's own size does not change with its contents, so adapter updates skip a
        // full relayout.
        rvComments.setHasFixedSize(true)
        // Keeps up to 100 off-screen item views bound, so scrolling back over them does not
        // rebind.
        rvComments.setItemViewCacheSize(100)
        rvComments.visibility = View.VISIBLE

        if (!dialog.isShowing)
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
    }
}
