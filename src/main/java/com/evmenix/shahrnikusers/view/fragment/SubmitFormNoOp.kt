/*
 * A stateless singleton callback whose invoke does nothing.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object SubmitFormNoOp : () -> Unit {
    override fun invoke() {
        //NoOp
    }
}
