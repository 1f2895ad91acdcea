/*
 * Applies a chosen state: it stores the code in staticCode, shows the city-or-village layout,
 * fills its input with the given name and sets the layout hint to the chosen-city string.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.view.View

import com.evmenix.shahrnikusers.R

@Suppress("UNUSED")
class ProfileStateSelected(
    private val fragment: ProfileFragment
) : (String, String) -> Unit {
    override fun invoke(strCode: String, strState: String) {
        fragment.staticCode = strCode
        fragment.binding.loCityOrVillage.visibility = View.VISIBLE
        fragment.binding.inputCityOrVillage.setText(strState)
        (fragment.getString(R.string.your_city_chosen)).also { fragment.binding.loCityOrVillage.hint = it }
    }
}
