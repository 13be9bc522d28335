package app.mine.callbacks

import android.os.Bundle
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.ui.FeedbackActivity
import java.io.File
import java.text.DecimalFormat
import top.zibin.luban.OnCompressListener

/**
 * 反馈图片压缩后上传的回调
 */
class FeedbackCompressListener(private val activity: FeedbackActivity, private val filePath: String?) : OnCompressListener {

    override fun onStart() {}

    /**
     * Works like ReportCompressListener: with no file or path there is no dialog and no upload. The
     * original filePath is the one uploaded.
     */
    override fun onSuccess(id: Int, file: File?) {
        if (file == null || filePath == null) return

        val loadingDialog = LoadingDialog()
        val args = Bundle().apply {
            putInt("type",  0)
        }

        loadingDialog.arguments = args
        loadingDialog.show(activity.supportFragmentManager, "LoadingDialog")
        val df = DecimalFormat("#0.00")
        activity.viewModel.uploadFile(1, filePath, FeedbackFileUploadCallback(activity, df, loadingDialog))

    }

    override fun onError(id: Int, t: Throwable?) {
        filePath?.let { onSuccess(id, File(it)) }
    }
}
