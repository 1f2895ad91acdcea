/*
 * Inserts the string that StringHelper.unicode2String builds from the given Int at the EditText's
 * cursor.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.EditText
import com.evmenix.shahrnikusers.helper.StringHelper

internal class PoiMapEmojiInsertAction(
    private val inputMessage: EditText
) : (Int) -> Unit {
    override fun invoke(emoji: Int) {
        val start: Int = inputMessage.selectionStart
        // Inserting at selectionStart keeps any selected text instead of replacing it.
        inputMessage.text.insert(start, StringHelper.unicode2String(emoji))
    }
}
