package com.evmenix.shahrnikusers.view.fragment

/**
 * Does nothing when invoked; fills any required () -> Unit slot.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
