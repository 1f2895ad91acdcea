/*
 * Hosts the app's main screen: a navigation graph inside a side drawer that only code can open,
 * plus handling for pending notification targets and drawer menu actions. onCreate registers the
 * activity with App, inflates the binding, wires the view model observer, takes the NavController
 * from the navMain host and then attaches the drawer and toolbar listeners. onResume reads shared
 * Constant fields set elsewhere (notificationForLive, iUserRequestNotif, roomId) and either
 * navigates at once or first fetches a list from the API to find the matching item. The about,
 * introduce and share items store a request code in idRequest before asking the view model to
 * load; the observer reads that code to decide between sharing the result and opening it as a URL.
 * attachBaseContext wraps the base context in the language saved in preferences.
 */
package com.evmenix.shahrnikusers.view.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.HelpMainAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.ActivityMainBinding
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.HelpModel
import com.evmenix.shahrnikusers.model.ManagerChatListModel
import com.evmenix.shahrnikusers.model.RequestModel
import com.evmenix.shahrnikusers.view.dialog.LanguageDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.MainActivityViewModel
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity()
{
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var binding: ActivityMainBinding
    /**
     * Last request code sent to the view model (2 introduce, 3 about, 4 share); the observer reads
     * it when the result arrives, so it must be set before loadData is called.
     */
    private var idRequest = 0
    /**
     * Assigned in onCreate before any listener or onResume can use it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Runs before super.onCreate, so it happens before the framework recreates any saved
        // fragments.
        App.setActivity(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)

        initViewModels()

        // The binding has already inflated the layout, so the nav host can be found before
        // setContentView; the cast throws if navMain is missing or is not a NavHostFragment.
        val obj = supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment
        navController = obj.navController

        setContentView(binding.root)

        drawerEvent(navController)

        event()

        // Locked closed, so user swipes cannot open the drawer; the toolbar click in event() still
        // opens it through code.
        binding.loDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onResume()
    {
        super.onResume()

        // An empty value means no notification is waiting. Each handled branch clears it so the
        // jump happens once. A value matching no branch stays set and is checked again on every
        // resume.
        if (Constant.notificationForLive.isNotEmpty())
        {
            when (Constant.notificationForLive)
            {
                "Requests" ->
                {
                    // -1 means the notification named no specific request, so the full list is
                    // shown instead of a detail page.
                    if (Constant.iUserRequestNotif == -1)
                    {
                        navController.navigate(R.id.allRequestListFragment)
                    }
                    else
                    {
                        LoadingDialog.show(this)

                        // Asynchronous: notificationForLive is cleared below before this response
                        // arrives, so a resume in between will not start a second fetch.
                        ApiInstance.api.getUserAllRequest(Constant.user).enqueue(object : Callback<List<RequestModel>>
                        {
                            override fun onResponse(call: Call<List<RequestModel>>, response: Response<List<RequestModel>>)
                            {
                                if (response.body() != null)
                                {
                                    val response: List<RequestModel> = response.body()!! as List<RequestModel>

                                    for (item: RequestModel in response)
                                    {
                                        // The notification's id is matched against each returned
                                        // request. If none matches, iUserRequestNotif keeps its
                                        // value and the only effect is hiding the loading dialog.
                                        if (item.iUserReqest == Constant.iUserRequestNotif)
                                        {
                                            // Detail data travels through the shared Constant
                                            // object, not through navigation arguments, so
                                            // requestDetailFragment reads it from there.
                                            Constant.requestDetail = item
                                            // Reset so a later notification without an id falls
                                            // back to the list.
                                            Constant.iUserRequestNotif = -1

                                            LoadingDialog.hideLoading()

                                            navController.navigate(R.id.requestDetailFragment)
                                        }
                                    }

                                    LoadingDialog.hideLoading()
                                }
                                else
                                {
                                    LoadingDialog.hideLoading()
                                }
                            }

                            override fun onFailure(call: Call<List<RequestModel>>, t: Throwable)
                            {
                                LoadingDialog.hideLoading()
                            }
                        })
                    }

                    Constant.notificationForLive = ""
                }

                "News"       ->
                {
                    navController.navigate(R.id.newsFragment)

                    Constant.notificationForLive = ""
                }

                "Cartable"   ->
                {
                    navController.navigate(R.id.cartableFragment)

                    Constant.notificationForLive = ""
                }

                "ManagerChat" ->
                {
                    // -1 means no chat room was named, so the chat list opens instead of a single
                    // chat.
                    if (Constant.roomId == -1)
                    {
                        navController.navigate(R.id.managerChatListFragment)
                    }
                    else
                    {
                        LoadingDialog.show(this)

                        ApiInstance.api.getManagerChatList(Constant.user).enqueue(object : Callback<String>
                        {
                            override fun onResponse(call: Call<String>, response: Response<String>)
                            {
                                if (response.body() != null)
                                {
                                    // The raw body is compared with the text "[]" to skip parsing
                                    // when the server returns an empty JSON array.
                                    if (response.body() != "[]")
                                    {
                                        // The endpoint returns JSON text rather than typed models;
                                        // the TypeToken gives Gson the generic ArrayList type it
                                        // needs.
                                        val response: ArrayList<ManagerChatListModel> = Gson().fromJson(response.body(), object : TypeToken<ArrayList<ManagerChatListModel>>() {}.type)

                                        for (item in response)
                                        {
                                            // A room matches when its active manager id equals
                                            // roomId; the item is serialized back to JSON under
                                            // "data" for the chat fragment, and break stops at the
                                            // first match.
                                            if (item.iMC_ActiveManager == Constant.roomId)
                                            {
                                                Constant.roomId = -1

                                                val bundle = Bundle()

                                                bundle.putString("data", Gson().toJson(item))

                                                LoadingDialog.hideLoading()

                                                navController.navigate(R.id.managerChatFragment, bundle)

                                                break
                                            }
                                        }

                                        LoadingDialog.hideLoading()
                                    }
                                    else
                                    {
                                        LoadingDialog.hideLoading()
                                    }
                                }
                                else
                                {
                                    LoadingDialog.hideLoading()
                                }
                            }

                            override fun onFailure(call: Call<String>, t: Throwable)
                            {
                                LoadingDialog.hideLoading()
                            }
                        })
                    }

                    Constant.notificationForLive = ""
                }
            }
        }
    }

    private fun initViewModels()
    {
        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes such as rotation.
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]

        // The text "[]" counts as an empty result and is ignored. Code 4 sends the text into a
        // share message; codes 2 and 3 open it as a URL in any app that can view it.
        viewModel.observeLiveData().observe(this) { item ->

            if (item != "[]")
            {
                if (idRequest == 4)
                {
                    shareApp(item)
                }
                else
                {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item)))
                }
            }
        }
    }

    private fun event()
    {
        // Relies on the toolbar's child order: whichever view sits at index 1 opens the drawer, so
        // reordering the toolbar layout moves this listener to another view.
        binding.toolbar.getChildAt(1).setOnClickListener { binding.loDrawer.open() }
    }

    private fun shareApp(item: String)
    {
        // The message is the share text, a blank line, the app name framed by markers, the
        // download label, then the loaded text on its own line.
        val staticText: String = resources.getString(R.string.app_share)
        val appName: String = "...::: " + resources.getString(R.string.app_name) + " :::..."
        val message: String = staticText + "\n \n" + appName + "\n" + getString(R.string.url_download) + "\n" + item
        val intent = Intent(Intent.ACTION_SEND)

        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, message)

        // The chooser lets the user pick the target app every time instead of reusing a default.
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }

    override fun attachBaseContext(newBase: Context?)
    {
        // A null base context is passed through unchanged; otherwise the framework receives a
        // context localized to the saved language.
        super.attachBaseContext(newBase?.let { setLocal(it) })
    }

    private fun setLocal(context: Context): Context
    {
        // Falls back to "en" when no language has been saved under "LANG".
        val getLang = PR.preferences.getString("LANG", "en")!!
        val newLocale = Locale(getLang)
        // Changes the JVM default locale for the whole process, which affects formatting outside
        // this activity as well.
        Locale.setDefault(newLocale)
        val res = context.resources
        val config = res.configuration
        config.setLocale(newLocale)
        // The check is strictly greater than N (API 24), so API 25 and up get a new configuration
        // context, while API 24 and below update the existing resources in place and reuse the
        // same context.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
        {
            context.createConfigurationContext(config)
        }
        else
        {
            res.updateConfiguration(config, res.displayMetrics)
            context
        }
    }

    private fun drawerEvent(navController: NavController)
    {
        binding.imgCloseMenu.setOnClickListener {
            binding.loDrawer.close()
        }

        // The version label joins the string resource to a suffix written in code, not one read
        // from the package info.
        binding.txtVersionNumber.text = getString(R.string.version_number).plus(" 7.3")

        binding.footer.setOnClickListener {
            UrlHelper.companyUrl(this)
        }

        // Uses an action defined from homeFragment; Navigation throws IllegalArgumentException if
        // the current destination has no such action.
        binding.header.setOnClickListener {

            binding.loDrawer.close()

            navController.navigate(R.id.action_homeFragment_to_profileFragment)
        }

        // Returning true marks the item as handled. The drawer is closed after every item,
        // including ones that only start a network call.
        binding.drawer.setNavigationItemSelectedListener { menuItem ->

            when (menuItem.itemId)
            {
                R.id.about   ->
                {
                    // Set before loadData because the observer chooses between sharing and opening
                    // a URL by this value.
                    idRequest = 3
                    viewModel.loadData(this, idRequest)
                }

                R.id.exit        ->
                {
                    // Sign out runs only after the user confirms; cancelling hands control to
                    // CancelAction.
                    QuestionDialog.show(
                        activity = this,
                        question = getString(R.string.signout_confirm),
                        submitBtnText = getString(R.string.signout),
                        cancelBtnText = getString(R.string.cancel),
                        btnColorSubmit = R.color.red,
                        btnColorCancel = R.color.grey,
                        btnIconSubmit = R.drawable.ic_signout,
                        btnIconCancel = R.drawable.ic_cancel,
                        onClickSubmit = SignOutAction(this),
                        onClickCancel = CancelAction,
                    )
                }

                R.id.help        ->
                {
                    getHelp()
                }

                R.id.introduce   ->
                {
                    idRequest = 2

                    viewModel.loadData(this, idRequest)
                }

                R.id.setting     ->
                {
                    LanguageDialog.show(this, true, LanguageAction(this))
                }

                R.id.share       ->
                {
                    // Code 4 makes the observer build a share message instead of opening a URL.
                    idRequest = 4

                    viewModel.loadData(this, idRequest)
                }

                R.id.test ->
                {
                    navController.navigate(R.id.otpFragment)
                }
            }

            binding.loDrawer.closeDrawer(GravityCompat.START)

            true
        }
    }


    // --------------- Get Help ---------------
    private fun getHelp()
    {
        // The loading dialog is hidden first in both callbacks, so it closes before any help
        // dialog or failure handling appears.
        LoadingDialog.show(this)

        ApiInstance.api.getMainMenuHelp(Constant.user).enqueue(object : Callback<String>
        {
            override fun onResponse(call: Call<String>, response: Response<String>)
            {
                LoadingDialog.hideLoading()

                if (response.body() != null)
                {
                    // The body is JSON text parsed into HelpModel items through a TypeToken so the
                    // generic List type survives at runtime.
                    val helpList: List<HelpModel> = Gson().fromJson(response.body(), object : TypeToken<List<HelpModel>>() {}.type)

                    openHelpDialog(helpList)
                }
                else
                {
                    // A null body, as with a non-success HTTP status, goes to the shared failure
                    // handler just like a network failure.
                    RequestFailedHelper.whatHappened(this@MainActivity)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable)
            {
                LoadingDialog.hideLoading()

                RequestFailedHelper.whatHappened(this@MainActivity)
            }
        })
    }

    private fun openHelpDialog(helpList: List<HelpModel>)
    {
        // Full screen with a transparent background and not cancelable, so the back button does
        // nothing; only imgBack dismisses it.
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_main_help)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        val rvData: RecyclerView = dialog.findViewById(R.id.rvData)
        val imgBack: ImageView = dialog.findViewById(R.id.imgBack)

        imgBack.setOnClickListener {
            dialog.dismiss()
        }

        rvData.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The click lambda receives the tapped HelpModel; items with a null or empty URL do
        // nothing.
        rvData.adapter = HelpMainAdapter(this, helpList) {

            val strUrl: String? = it.strURL

            if (!strUrl.isNullOrEmpty())
            {
                when
                {
                    // Matching is case sensitive. For this host only the last path segment is
                    // passed on, so a path ending in /v/abc sends "abc" with type "Aparat".
                    strUrl.contains("aparat")  ->
                    {
                        startActivity(
                            Intent(this, PlayerActivity::class.java)
                                .putExtra("data", strUrl.split("/").last())
                                .putExtra("type", "Aparat")
                        )
                    }

                    // Needs a capital Y to match; the full URL is passed to the player unchanged.
                    strUrl.contains("Youtube") ->
                    {
                        startActivity(
                            Intent(this, PlayerActivity::class.java)
                                .putExtra("data", it.strURL)
                                .putExtra("type", "YouTube")
                        )
                    }

                    else                       ->
                    {
                        // Any other link goes to whatever app can view it.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(strUrl)))
                    }
                }
            }
        }

        // Showing from a network callback can fail if the activity's window is gone by then; the
        // exception is logged, not rethrown.
        try
        {
            dialog.show()
        }
        catch (e: Exception)
        {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    /**
     * Forwards results only to top-level fragments, which includes the nav host itself; fragments
     * nested inside it get them only if their parent forwards them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        for (fragment in supportFragmentManager.fragments)
        {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
