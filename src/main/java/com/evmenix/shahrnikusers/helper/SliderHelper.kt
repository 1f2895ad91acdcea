/*
 * A singleton whose getImageList takes no arguments and returns Unit.
 */
package com.evmenix.shahrnikusers.helper

object SliderHelper {

    fun getImageList() {
    }
}
