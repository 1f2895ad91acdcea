/*
 * Navigates the given fragment up one destination in its navigation graph when invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

import androidx.navigation.fragment.findNavController

internal class GetTypesNavigateUp1(private val fragment: AddPoiFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
