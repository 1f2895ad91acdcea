/*
 * Hides the profile's city-or-village layout by setting it to GONE, which also frees its space.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.view.View

@Suppress("UNUSED")
class ProfileHideCityLoading(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.loCityOrVillage.visibility = View.GONE
    }
}
