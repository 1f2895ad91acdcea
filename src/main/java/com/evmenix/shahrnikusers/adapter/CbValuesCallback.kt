/*
 * Stores each received list into a shared reference cell, logging it before and after, so the
 * creator of the cell can read the latest selection.
 */
package com.evmenix.shahrnikusers.adapter

import com.evmenix.shahrnikusers.helper.LogHelper
import kotlin.jvm.internal.Ref

internal class CbValuesCallback(private val values: Ref.ObjectRef<List<String>>) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        LogHelper.logger("it ==> $it")
        values.element = it
        LogHelper.logger("values ==> ${values.element}")

    }

}
