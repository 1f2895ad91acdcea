/*
 * Copies the weight, comment and amount onto the first cart entry in the fragment's typeListModel
 * whose iWasteType matches, then refreshes the typeAdapter.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.model.RecycleListModel

internal class CartEditAction(private val fragment: RecycleAddEditFragment) :
    (RecycleListModel, String) -> Unit {

    override fun invoke(data: RecycleListModel, goTo: String) {

        // With no match the cart is unchanged, but the adapter is still refreshed.
        for (y in fragment.typeListModel) {
            if (y.iWasteType == data.iWasteType) {
                y.fWeight = data.fWeight
                y.strComment = data.strComment
                y.strAmount = data.strAmount
                break
            }
        }

        fragment.typeAdapter.updateData()
        LogHelper.logger("New Cart ===> Edit ${fragment.typeListModel}")
    }
}
