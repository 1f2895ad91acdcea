/*
 * Inserts a picked emoji, converted by StringHelper.unicode2String, into the text field at the
 * cursor.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.EditText
import com.evmenix.shahrnikusers.helper.StringHelper

class EmojiInsertAction(private val inputMessage: EditText) : (Int) -> Unit {
    override fun invoke(pickedEmoji: Int) {
        val index = inputMessage.selectionStart

        // The spaces on both sides keep the emoji apart from nearby text.
        inputMessage.text.insert(index, " ${StringHelper.unicode2String(pickedEmoji)} ")
    }
}
