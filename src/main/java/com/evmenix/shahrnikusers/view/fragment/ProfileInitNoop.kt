package com.evmenix.shahrnikusers.view.fragment

/**
 * Does nothing when invoked; one shared instance serves every caller.
 */
@Suppress("UNUSED")
object ProfileInitNoop : () -> Unit {
    override fun invoke() = Unit
}
