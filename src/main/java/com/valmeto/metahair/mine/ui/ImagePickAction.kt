/*
 * Picks one image and uploads it as a new entry, passing a null id to upload.
 */
package com.valmeto.metahair.mine.ui

import com.valmeto.metahair.util.pickImage

class ImagePickAction(private val activity: EdittextInfoActivity) : () -> Unit {
    override fun invoke() {
        pickImage(activity, false) { path ->
            activity.upload(null, path)
        }
    }
}
