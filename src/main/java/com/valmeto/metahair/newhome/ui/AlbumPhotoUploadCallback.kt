/*
 * Receives the outcome of a photo upload started by AlbumPhotoCommitActivity and drives the next
 * step. On success it switches to the UI thread, shows an analysing state and asks the activity's
 * view model to preprocess the path it was given. The activity's from value picks the branch. Any
 * value other than 9 records the image in MineVM and opens UnderDesignActivity. A value of 9 sends
 * the result back through EventBus instead. Both branches dismiss the shared dialog and finish the
 * activity.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.UploadFileHelper
import com.umeng.analytics.MobclickAgent
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import logging.DebugLog

class AlbumPhotoUploadCallback(val activity: AlbumPhotoCommitActivity, val dialog: LoadingDialog) : UploadFileHelper.UploadCallback {
    @Override
    override fun onSuccess(path: String, url: String) {
        DebugLog.log("path:$path")
        MobclickAgent.onEvent(App.getInstance(), "Upload_image")
        // The upload callback may arrive off the main thread, and the dialog and observers need
        // the UI thread.
        activity.runOnUiThread {
            dialog.showLoading(4, "分析中")
            // from is Any, so the extra false and any Int other than 9 both go to the design
            // branch.
            if (activity.from != 9) {
                // Observed with the activity as owner, so the result is only handled while the
                // activity's lifecycle is active.
                activity.viewModel.preprocessImage(path).observe(activity) { imgPreprocess ->
                    ViewModelProvider(activity).get(MineVM::class.java).collectImage(ImageListBean(null, null, path))
                    MobclickAgent.onEvent(App.getInstance(), "Upload_image_success")
                    dialog.showResult(2, "上传成功...")
                    dialog.dismiss()
                    DebugLog.log("path2:${imgPreprocess.imageUrl}-------")
                    val bundle = Bundle().apply {
                        // Passes the model id, a fixed -1, the uploaded path, the preprocessed
                        // URL, and isRandom as 1 or 0.
                        putParcelable("BUNDLE_START_DESIGN_BEAN", StartDesignBeanNew.StartDesignBeanNewParams(activity.modelId, -1, path, imgPreprocess.imageUrl, if (activity.isRandom) 1 else 0))
                    }
                    activity.navigateWithBundle(UnderDesignActivity::class.java, bundle)
                    activity.finish()
                }
            } else {
                activity.viewModel.preprocessImageFlagged(path).observe(activity) { imgPreprocess ->
                    dialog.showResult(2, "上传成功...")
                    dialog.dismiss()
                    DebugLog.log("path2:${imgPreprocess.imageUrl}-------")
                    val bundle = Bundle().apply {
                        putString("BUNDLE_IMGURL", path)
                        putString("BUNDLE_PREVIEW_RESULT", imgPreprocess.imageUrl)
                    }
                    // Subscribers to "upload_image" get the original path and the preview URL in
                    // place of a navigation.
                    EventBus.getDefault().post(EventMessage("upload_image", bundle))
                    activity.finish()
                }
            }
        }
    }

    /**
     * Dismisses the dialog and shows the uploader's message, leaving the activity open so the user
     * can submit again.
     */
    @Override
    override fun onFailure(errorMsg: String?) {
        activity.runOnUiThread {
            dialog.dismiss()
            ToastUtils.showShort(errorMsg)
        }
    }

    /**
     * Progress updates are ignored, so the dialog shows no upload percentage.
     */
    @Override
    override fun onProgress(value: Float) {
    }
}
