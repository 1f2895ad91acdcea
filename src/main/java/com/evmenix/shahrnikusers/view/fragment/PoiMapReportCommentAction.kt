/*
 * Defers reporting a comment: invoking it hands model and dialog to the fragment's reportComment.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import com.evmenix.shahrnikusers.model.PoiCommentsListModel

internal class PoiMapReportCommentAction (
    private val fragment: PoiMapFragment,
    private val model: PoiCommentsListModel,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        fragment.reportComment(model, dialog)
    }
}
