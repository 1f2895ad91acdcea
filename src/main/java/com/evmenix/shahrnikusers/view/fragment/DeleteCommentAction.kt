/*
 * Asks the fragment to delete a comment and passes it a callback. When deleteComment runs that
 * callback, it lowers the matching project's comment count, refreshes the adapter and dismisses
 * the dialog.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import com.evmenix.shahrnikusers.model.CivilProjectCommentModel
import com.evmenix.shahrnikusers.model.CivilProjectModel

class DeleteCommentAction(
    private val fragment: CivilProjectsFragment,
    private val comment: CivilProjectCommentModel,
    private val project: CivilProjectModel,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {

        fragment.deleteComment(comment, fun() {

            for (i in 0 until fragment.list.size) {
                if (fragment.list[i].iCivilProjects == project.iCivilProjects)
                    // Entries are matched by iCivilProjects. A null count is taken as 1, so it
                    // drops to 0, and 3 drops to 2.
                    fragment.list[i].iComment = (fragment.list[i].iComment ?: 1) - 1
            }

            // The adapter is refreshed once, after the loop, so every changed entry shows
            // together.
            fragment.adapter.notifyDataSetChanged()

            dialog.dismiss()

        })

    }
}
