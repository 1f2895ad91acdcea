/*
 * Maps a lowercase source key to a capitalized label and forwards it, with the captured row
 * position and model, to the adapter's camera callback.
 */
package com.evmenix.shahrnikusers.adapter

import com.evmenix.shahrnikusers.model.DynamicFormItemsModel

internal class CameraSourceCallback(
    private val adapter: DynamicFormItemsAdapter,
    private val position: Int,
    private val model: DynamicFormItemsModel
) : (String) -> Unit {
    override fun invoke(it: String) {

        // Other keys do nothing.
        if (it == "gallery") {
            adapter.cameraCallBack.invoke("Gallery", position, model)

        } else if (it == "camera") {
            adapter.cameraCallBack.invoke("Camera", position, model)
        }
    }

}
