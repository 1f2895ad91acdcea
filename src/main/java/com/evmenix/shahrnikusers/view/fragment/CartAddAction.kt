/*
 * Adds a new cart entry built from the given item to the fragment's typeListModel, sets mode "E"
 * on the first typeList entry with the same iWasteType, then refreshes the fragment's typeAdapter.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.model.RecycleListModel

internal class CartAddAction(

    private val fragment: RecycleAddEditFragment,
    private val typeList: List<RecycleListModel>
) :
    (RecycleListModel, String) -> Unit {

    override fun invoke(data: RecycleListModel, goTo: String) {

        // A fresh object holding only these four fields, so no other fields of data go into the
        // cart.
        val typeModel = RecycleListModel(
            iWasteType = data.iWasteType,
            fWeight = data.fWeight,
            strComment = data.strComment,
            strAmount = data.strAmount
        )

        fragment.typeListModel.add(typeModel)
        for (i in typeList) {

            if (i.iWasteType == data.iWasteType) {
                i.mode = "E"
                break
            }
        }

        fragment.typeAdapter.updateData()
        LogHelper.logger("New Cart ===> Add ${fragment.typeListModel}")
    }
}
