/*
 * Stateless callback that does nothing, for any () -> Unit slot.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object CommentNoOp1 : () -> Unit {
    override fun invoke() {}
}
