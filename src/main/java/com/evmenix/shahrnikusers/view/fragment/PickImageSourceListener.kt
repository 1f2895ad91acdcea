/*
 * Routes the chosen image source: "gallery" opens the gallery and "camera" opens the camera. Any
 * other string, or an empty one, does nothing.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class PickImageSourceListener(
    private val fragment: AddPoiFragment
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            if (it == "gallery") fragment.openGallery()
            else if (it == "camera")
                fragment.openCamera()
        }
    }
}
