/*
 * Waits three seconds, logging the remaining milliseconds about once a second, and then sends an
 * SOS through the HomeFragment's viewModel. The SOS uses the fragment's latitude and longitude as
 * they are when the timer finishes.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.CountDownTimer
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.model.SosModel

internal class SosCountDownTimer(
    private val fragment: HomeFragment
) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        LogHelper.logger(millisUntilFinished.toString())
    }

    override fun onFinish() {
        LogHelper.logger("send SOS")
        // The !! operators throw a NullPointerException if the user id or session is null.
        fragment.viewModel.sos(
            fragment.requireContext(),
            SosModel(
                Constant.user.iUserManager_User!!,
                Constant.user.strSession!!,
                fragment.userLat,
                fragment.userLng
            )
        )
    }
}
