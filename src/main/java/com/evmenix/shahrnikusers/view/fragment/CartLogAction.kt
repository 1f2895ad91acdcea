package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.model.RecycleListModel

private class CartLogAction(private val fragment: RecycleAddEditFragment) :
    (data: RecycleListModel, goTo: String) -> Unit {

    /**
     * Only logs the cart; data and goTo are ignored.
     */
    override fun invoke(data: RecycleListModel, goTo: String) {
        LogHelper.logger("New Cart ===> Edit ${fragment.typeListModel}")
    }
}
