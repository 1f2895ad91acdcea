/*
 * Routes a picked image source to the profile fragment: "gallery" opens the gallery, "camera"
 * opens the camera, and any other string does nothing.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
class ProfileGalleryOrCameraAction(
    private val fragment: ProfileFragment
) : (String) -> Unit {
    override fun invoke(where: String) {
        when(where){
            "gallery" -> fragment.openGallery()
            "camera" -> fragment.openCamera()
        }
    }
}
