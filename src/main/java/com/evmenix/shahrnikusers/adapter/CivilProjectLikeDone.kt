/*
 * Wraps a callback as a function object that forwards each call to it.
 */
package com.evmenix.shahrnikusers.adapter

internal class CivilProjectLikeDone(
    private val callBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callBack()
    }
}
