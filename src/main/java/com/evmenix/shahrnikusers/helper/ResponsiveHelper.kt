/*
 * Makes an image view square at construction, with each side equal to percent times
 * Constant.screenWidth.
 */
package com.evmenix.shahrnikusers.helper

import android.widget.ImageView
import com.evmenix.shahrnikusers.data.Constant

class ResponsiveHelper(img:ImageView,percent:Double){
    init {
        val params = img.layoutParams
        params.width = (Constant.screenWidth*percent).toInt()
        params.height = (Constant.screenWidth*percent).toInt()
    }
}
