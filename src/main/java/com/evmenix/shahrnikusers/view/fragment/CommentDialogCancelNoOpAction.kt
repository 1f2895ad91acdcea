/*
 * Stateless cancel action for the comment dialog that does nothing when invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

object CommentDialogCancelNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
