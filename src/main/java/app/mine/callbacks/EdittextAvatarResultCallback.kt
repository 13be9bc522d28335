/*
 * Takes the picker's result, previews the first picked image in the header icon from its real
 * path, and starts its upload with AvatarFileUploadCallback, which then runs the profile update.
 */
package app.mine.callbacks

import android.graphics.BitmapFactory
import android.text.TextUtils
import com.valmeto.metahair.mine.ui.EdittextInfoActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 换头像的结果回调
 */
class EdittextAvatarResultCallback(private val activity: EdittextInfoActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {}

    /**
     * Only result[0] is used and further picks are ignored; an empty list ends here with no
     * preview and no upload.
     */
    override fun onResult(result: ArrayList<LocalMedia?>) {
        if (result.isEmpty()) return

        if (!TextUtils.isEmpty(result[0]!!.realPath)) {
            activity.binding.stvHeadIcon.setDrawable(BitmapFactory.decodeFile(result[0]!!.realPath))
        }

        if (result[0] != null) {
            activity.viewModel.uploadFile(
                1,
                result[0]!!.realPath,
                AvatarFileUploadCallback(activity)
            )
        }
    }
}
