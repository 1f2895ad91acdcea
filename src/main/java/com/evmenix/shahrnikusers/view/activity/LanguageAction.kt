package com.evmenix.shahrnikusers.view.activity

import android.app.Activity
import com.evmenix.shahrnikusers.data.App

/**
 * Starts the app again after the language changed, so every screen loads in the new language.
 */
internal class LanguageAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        App.reStart(activity)
    }
}
