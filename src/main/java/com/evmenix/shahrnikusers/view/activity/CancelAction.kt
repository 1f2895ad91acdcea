package com.evmenix.shahrnikusers.view.activity

/**
 * Does nothing when invoked; the cancel button of a question dialog only closes it.
 */
internal object CancelAction : () -> Unit {
    override fun invoke() = Unit
}
