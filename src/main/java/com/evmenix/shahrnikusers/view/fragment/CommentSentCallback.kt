/*
 * Invoking passes the stored id to the wrapped Int callback.
 */
package com.evmenix.shahrnikusers.view.fragment

class CommentSentCallback(private val callBack: (Int) -> Unit, private val id: Int) : () -> Unit {
    override fun invoke() {
        callBack(id)
    }
}
