/*
 * Asks the fragment to report a comment, passing a callback that dismisses the dialog once
 * reportComment invokes it.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import com.evmenix.shahrnikusers.model.CivilProjectCommentModel

class ReportCommentAction(
    private val fragment: CivilProjectsFragment,
    private val comment: CivilProjectCommentModel,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        fragment.reportComment(comment, fun() {
            dialog.dismiss()
        })
    }
}
