package com.evmenix.shahrnikusers.data

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.google.firebase.FirebaseApp
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.model.CrashModel
import com.evmenix.shahrnikusers.view.activity.MainActivity
import java.lang.ref.WeakReference

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // No init provider runs the libraries' set-up here, so Firebase is started from the
        // google_* strings.
        FirebaseApp.initializeApp(this)
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            sendCrash(error)
            defaultHandler?.uncaughtException(thread, error)
        }
    }

    fun errorToast(context: Context, message: String = context.getString(R.string.errorData)) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun isAppRunning(): Boolean = activity?.get()?.isFinishing == false

    /** Reports a crash with the screen it happened on (the toolbar title of Constant.liveFragment). */
    private fun sendCrash(error: Throwable) {
        val crash = CrashModel(
            strActivityName = Constant.liveFragment,
            strSession = Constant.user.strSession,
            strCellBrand = Build.BRAND,
            strMobile = PR.preferences.getString("MOBILE", ""),
            strCellModel = Build.MODEL,
            strAndroidVersion = Build.VERSION.RELEASE,
            strError = error.stackTraceToString(),
            AppVersion = "7.3",
            iUserManager_User = Constant.user.iUserManager_User
        )
        // The main thread may not use the network, so the report is sent from its own thread.
        val sender = Thread {
            try {
                ApiInstance.api.sendCrashDetail(crash).execute()
            } catch (e: Exception) {
                LogHelper.logger("Crash report EXP ==> $e")
            }
        }
        sender.start()
        sender.join(5000)
    }

    companion object {
        lateinit var instance: App
        private var activity: WeakReference<Activity>? = null

        fun setActivity(activity: Activity) {
            this.activity = WeakReference(activity)
        }

        /** Starts the app again from its first screen, with the language and sign-in state saved. */
        fun reStart(activity: Activity) {
            activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }
    }
}
