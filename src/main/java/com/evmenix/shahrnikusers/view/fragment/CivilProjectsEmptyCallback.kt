/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

object CivilProjectsEmptyCallback: () -> Unit {
    override fun invoke() {
    }
}
