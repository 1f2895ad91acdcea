package com.evmenix.shahrnikusers.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved settings (language, sign-in state, mobile, token…), kept in one preferences file.
 */
object PR {

    val preferences: SharedPreferences
        get() = App.instance.getSharedPreferences("shahrnikusers", Context.MODE_PRIVATE)

    fun set(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun set(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
