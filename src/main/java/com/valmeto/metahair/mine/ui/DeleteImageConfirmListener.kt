/*
 * Confirm handler for an image's delete dialog: it deletes the image by the bean's id, then
 * rebuilds the grid through setData once the delete emits; a bean whose id is null does nothing.
 */
package com.valmeto.metahair.mine.ui

import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.widght.WarningDialog

class DeleteImageConfirmListener(
    private val bean: ImageListBean,
    private val activity: EdittextInfoActivity
) : WarningDialog.OnConfirmListener {
    override fun onConfirm(dialog: WarningDialog) {
        val id = bean.id
        if (id != null) {
            activity.viewModel.deleteImage(id).observe(activity) {
                activity.setData()
            }
        }
    }
}
