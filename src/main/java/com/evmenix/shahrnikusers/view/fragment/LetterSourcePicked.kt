/*
 * Sends a picked source to the fragment: camera opens the camera and gallery opens the gallery;
 * any other string does nothing.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class LetterSourcePicked(private val fragment: SubmitOrEditCarFragment) : (String) -> Unit {
    override fun invoke(p: String) {
        when (p) {
            "camera" -> fragment.openCamera()
            "gallery" -> fragment.openGallery()
        }
    }
}
