/*
 * Receives upload events for FeedbackActivity. Success only logs the local path. Failure dismisses
 * the loading dialog and shows the error as a toast. Progress is passed to the dialog through an
 * UploadProgressRunnable. Failure and progress work is posted with runOnUiThread, so dialog and
 * toast calls run on the main thread whichever thread reports them.
 */
package app.mine.callbacks

import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.ui.FeedbackActivity
import com.valmeto.metahair.util.UploadFileHelper
import android.widget.Toast
import java.text.DecimalFormat
import logging.DebugLog

class FeedbackFileUploadCallback(
    private val activity: FeedbackActivity,
    private val df: DecimalFormat,
    private val dialog: LoadingDialog
) : UploadFileHelper.UploadCallback {
    override fun onSuccess(path: String, url: String) {
        DebugLog.log("path:$path")
    }

    override fun onFailure(error: String) {
        DebugLog.log("upload failed:$error")
        activity.runOnUiThread {
            dialog.dismiss()
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each progress value is wrapped in a new UploadProgressRunnable with the formatter and
     * dialog.
     */
    override fun onProgress(progress: Float) {
        activity.runOnUiThread(
            UploadProgressRunnable(df, progress, dialog)
        )
    }
}
