/*
 * Defers deleting a comment: on invoke it asks the fragment to delete model and passes a callback
 * that dismisses dialog.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import com.evmenix.shahrnikusers.model.PoiCommentsListModel

internal class PoiMapDeleteCommentAction(
    private val fragment: PoiMapFragment,
    private val model: PoiCommentsListModel,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        fragment.deleteComment(model, DismissDialogAction(dialog))
    }
}
