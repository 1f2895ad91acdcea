package com.evmenix.shahrnikusers.view.activity

import android.app.Activity
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.PR

/**
 * Signs the user out: forgets the sign-in state and mobile, then starts the app again, which
 * then shows the sign-in screen.
 */
internal class SignOutAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        PR.set("LOGIN", false)
        PR.set("OTP", false)
        PR.set("MOBILE", "")
        App.reStart(activity)
    }
}
