/*
 * Stateless callback whose invocation returns Unit and performs no navigation.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
object ProfileNavigateNoop : () -> Unit {
    override fun invoke() = Unit
}
