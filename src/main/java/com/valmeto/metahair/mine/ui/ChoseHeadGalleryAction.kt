/*
 * Opens the picture selector's gallery for images only, capped at one selection and loaded through
 * the shared PictureImageEngine instance, then hands the pick to EdittextAvatarResultCallback
 * bound to this activity.
 */
package com.valmeto.metahair.mine.ui

import engine.PictureImageEngine
import app.mine.callbacks.EdittextAvatarResultCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class ChoseHeadGalleryAction(private val activity: EdittextInfoActivity) : () -> Unit {
    override fun invoke() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.Holder.INSTANCE)
            .setMaxSelectNum(1)
            .forResult(EdittextAvatarResultCallback(activity))
    }
}
