package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.model.MyPoiSaveModel

internal class SavePoiAction(private val fragment: AddPoiFragment, private val model: MyPoiSaveModel) :
    Function0<Unit> {
    override fun invoke() {
        // No passed-in data means a new POI; otherwise the existing one is edited
        if (fragment.strData.isEmpty())
            fragment.submitPoi(model)
        else {
            // Copies the existing POI id onto the passed model, changing it, so the edit targets
            // that record.
            model.iMyPOI = fragment.data.iMyPOI
            fragment.editPoi(model)
        }
        LogHelper.logger("Save Model ===> $model")
    }
}
