/*
 * Private no-argument callback whose invoke does nothing when called.
 */
package com.evmenix.shahrnikusers.adapter

private class CallLikeEmptyResponse2 : () -> Unit {
    override fun invoke() {
    }
}
