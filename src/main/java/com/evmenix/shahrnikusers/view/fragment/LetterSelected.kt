/*
 * Stores the chosen letter string in the fragment's letter field and shows the same text in
 * txtLetter, keeping the field and the view in step.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.databinding.FragmentSubmitOrEditCarBinding

internal class LetterSelected(private val fragment: SubmitOrEditCarFragment, private val binding: FragmentSubmitOrEditCarBinding) : (String) -> Unit {
    override fun invoke(p: String) {
        fragment.letter = p
        binding.txtLetter.text = p
    }
}
