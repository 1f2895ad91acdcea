/*
 * Stateless no-op, usable wherever a () -> Unit is expected.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object CommentNoOp2 : () -> Unit {
    override fun invoke() {}
}
