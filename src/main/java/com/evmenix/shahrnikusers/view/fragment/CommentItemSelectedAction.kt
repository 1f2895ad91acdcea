/*
 * Closes the dialog, then raises the comment count of each fragment list entry whose
 * iCivilProjects equals the selected id. It refreshes the adapter after each match.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog

class CommentItemSelectedAction(
    private val dialog: Dialog,
    private val fragment: CivilProjectsFragment
) : (Int) -> Unit {
    override fun invoke(iCivilProjectsSendComment: Int) {
        dialog.dismiss()
        for (i in 0 until fragment.list.size) {
            val iCivilProjectsSendCommentItem = fragment.list[i].iCivilProjects
            // Entries with a null iCivilProjects are never matched.
            if (iCivilProjectsSendCommentItem != null && iCivilProjectsSendComment == iCivilProjectsSendCommentItem) {
                // A null count is treated as 0, so it becomes 1; a count of 4 becomes 5.
                fragment.list[i].iComment = (fragment.list[i].iComment ?: 0) + 1
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
