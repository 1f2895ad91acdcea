/*
 * Starts deleting the fragment's current POI: it shows the loading dialog, builds the request from
 * the stored user id, the POI id and the session, then sends it asynchronously with
 * DeletePoiCallback handling the reply.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.MyPoiDeleteModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

internal class DeletePoiAction(private val fragment: AddPoiFragment) : Function0<Unit> {
    override fun invoke() {
        LoadingDialog.show(fragment.requireContext())
        val model = MyPoiDeleteModel(
            Constant.user.iUserManager_User,
            fragment.data.iMyPOI ?: 0,
            Constant.user.strSession
        )
        ApiInstance.api.deletePoi(model).enqueue(DeletePoiCallback(fragment))
    }
}
