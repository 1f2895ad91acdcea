/*
 * Callback object whose invoke does nothing at all.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object LikeResponseNoOp3 : () -> Unit {
    override fun invoke() {}
}
