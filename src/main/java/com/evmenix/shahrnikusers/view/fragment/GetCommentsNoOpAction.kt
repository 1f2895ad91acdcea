/*
 * Stateless get-comments action that does nothing when invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

object GetCommentsNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
