/*
 * Only passes the fragment's current typeListModel to LogHelper.logger; the item and goTo
 * arguments are ignored and nothing is changed.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.model.RecycleListModel

internal class CartLogAction(private val fragment: RecycleAddEditFragment) :
    (RecycleListModel, String) -> Unit {

    override fun invoke(data: RecycleListModel, goTo: String) {
        LogHelper.logger("New Cart ===> Edit ${fragment.typeListModel}")
    }
}
