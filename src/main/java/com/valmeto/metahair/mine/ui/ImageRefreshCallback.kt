/*
 * Rebuilds the image grid whenever invoked and ignores the result string.
 */
package com.valmeto.metahair.mine.ui

class ImageRefreshCallback(private val activity: EdittextInfoActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.setData()
    }
}
