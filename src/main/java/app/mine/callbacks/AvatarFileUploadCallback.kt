/*
 * Handles the outcome of an avatar upload. On success it stores the local path, shows the uploaded
 * URL in the header icon and sends the URL to the profile update, whose LiveData is observed with
 * AvatarUploadCallback. On failure it shows the message as a toast.
 */
package app.mine.callbacks

import com.valmeto.metahair.mine.body.UserInfoBody
import com.valmeto.metahair.mine.ui.EdittextInfoActivity
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.UploadFileHelper
import toast.ToastHelper

/**
 * 头像上传的上传回调
 */
class AvatarFileUploadCallback(private val activity: EdittextInfoActivity) : UploadFileHelper.UploadCallback {

    override fun onSuccess(urlPath: String?, localPath: String?) {
        val body = UserInfoBody().apply {
            headUrl = urlPath
        }

        // commit writes synchronously on the calling thread, and a null localPath removes the
        // headerLocal key.
        SPUtils.getInstance().configPrefs.edit().putString("headerLocal", localPath).commit()
        activity.binding.stvHeadIcon.setUrlImage(urlPath)

        activity.viewModel.updateUserInfo(body).observe(activity, AvatarUploadCallback(activity))
        ToastHelper.show(activity, "上传")
    }

    /**
     * runOnUiThread makes the runnable run on the main thread, whatever thread reports progress;
     * the avatar upload shows no progress.
     */
    override fun onProgress(progress: Float) {
        activity.runOnUiThread {}
    }

    override fun onFailure(message: String?) {
        ToastHelper.show(activity, message)
    }
}
