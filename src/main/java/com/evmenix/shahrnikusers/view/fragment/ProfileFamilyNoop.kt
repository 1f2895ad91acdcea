/*
 * Stateless callback that returns Unit and changes no state when invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
object ProfileFamilyNoop : () -> Unit {
    override fun invoke() = Unit
}
