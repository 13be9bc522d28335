/*
 * Starts the report image upload once Luban finishes. A type-0 LoadingDialog is shown and handed,
 * with a two-decimal DecimalFormat, to ReportFileUploadCallback.
 */
package app.mine.callbacks

import android.os.Bundle
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.ui.ReportActivity
import java.io.File
import java.text.DecimalFormat
import top.zibin.luban.OnCompressListener

/**
 * 举报图片压缩后上传的回调
 */
class ReportCompressListener(private val activity: ReportActivity, private val filePath: String?) :
    OnCompressListener {

    override fun onStart() {}

    override fun onSuccess(id: Int, file: File?) {
        if (file == null || filePath == null) {
            return
        }

        val loadingDialog = LoadingDialog()

        // 创建 Bundle 并设置 type
        val args = Bundle().apply {
            putInt("type", 0)
        }

        loadingDialog.arguments = args
        loadingDialog.show(activity.supportFragmentManager, "LoadingDialog")
        val df = DecimalFormat("#0.00")
        // The original filePath is uploaded, not the compressed file, which only has to be
        // non-null.
        activity.viewModel.uploadFile(
            1,
            filePath,
            ReportFileUploadCallback(activity, df, loadingDialog)
        )

    }

    override fun onError(id: Int, t: Throwable?) {
        // A compression failure still leads to an upload, because onSuccess is called with the
        // uncompressed path.
        filePath?.let { onSuccess(id, File(it)) }
    }
}
