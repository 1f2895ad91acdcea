package com.evmenix.shahrnikusers.view.fragment

/**
 * Empty callback for the toolbar's second button, which the car form does not show.
 */
internal object ToolbarHelpCallback : () -> Unit {
    override fun invoke() {}
}
