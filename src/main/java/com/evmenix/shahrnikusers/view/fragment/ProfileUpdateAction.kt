/*
 * Guards a profile update: when the fragment's family value is empty it shows an error dialog
 * whose retry does nothing, and otherwise it calls updateProfile on the fragment.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.view.dialog.InfoDialog

@Suppress("UNUSED")
class ProfileUpdateAction(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.family.isEmpty()){
            InfoDialog.show(fragment.requireContext(),fragment.getString(R.string.error_family),fragment.getString(R.string.try_again),R.color.primary,
                R.drawable.ic_refresh,
                ProfileFamilyRetryNoop
            )
        }else{
            fragment.updateProfile()
        }
    }
}
