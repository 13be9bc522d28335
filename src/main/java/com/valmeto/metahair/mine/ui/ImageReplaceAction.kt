/*
 * Picks one image and uploads it in place of the bean's image, passing the bean's id to upload so
 * that entry is replaced.
 */
package com.valmeto.metahair.mine.ui

import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.util.pickImage

class ImageReplaceAction(
    private val bean: ImageListBean,
    private val activity: EdittextInfoActivity
) : () -> Unit {
    override fun invoke() {
        pickImage(activity, false) { path ->
            activity.upload(bean.id, path)
        }
    }
}
