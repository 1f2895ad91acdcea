/*
 * Stores the loaded user in Constant, then compares the user's place name with Constant.cityName:
 * a match just navigates up, while a mismatch restarts the app through App.reStart.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.UserModel

@Suppress("UNUSED")
class ProfileUserLoaded(
    private val user: UserModel,
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        // Assigned before either branch runs, so it is set whether the screen navigates up or the
        // app restarts.
        Constant.user = user
        // The city name is compared when present, and a null or empty one falls back to the
        // village name.
        if (!user.strCityName.isNullOrEmpty()) {
            if (user.strCityName == Constant.cityName) {
                fragment.findNavController().navigateUp()
            } else {
                App.reStart(fragment.requireActivity())
            }
        } else {
            if (user.strVillageName == Constant.cityName) {
                fragment.findNavController().navigateUp()
            } else {
                App.reStart(fragment.requireActivity())
            }
        }
    }
}
