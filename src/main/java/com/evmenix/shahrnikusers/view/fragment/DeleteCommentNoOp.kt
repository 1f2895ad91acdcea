/*
 * Empty callback object; invoking it has no effect at all.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object DeleteCommentNoOp : () -> Unit {
    override fun invoke() {}
}
