/*
 * Singleton no-argument callback; invoking it has no effect at all.
 */
package com.evmenix.shahrnikusers.view.fragment

object CommentSentEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
