/*
 * A single shared function object that does nothing when called.
 */
package com.evmenix.shahrnikusers.adapter

internal object CivilProjectLikeNoop : () -> Unit {
    override fun invoke() {}
}
