/*
 * Wraps a callback so that invoking this action simply runs it.
 */
package com.evmenix.shahrnikusers.view.fragment

class DeleteCommentCallbackAction(private val callBack: () -> Unit) : () -> Unit {
    override fun invoke() = callBack()
}
