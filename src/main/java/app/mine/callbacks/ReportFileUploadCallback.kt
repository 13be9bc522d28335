/*
 * Receives upload events for ReportActivity. Success logs the path and stores it in the activity's
 * selectedPath. Failure dismisses the loading dialog and shows the error as a toast on the UI
 * thread. Progress posts an UploadProgressRunnable so the dialog's display is updated on the main
 * thread.
 */
package app.mine.callbacks

import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.ui.ReportActivity
import com.valmeto.metahair.util.UploadFileHelper
import android.widget.Toast
import java.text.DecimalFormat
import logging.DebugLog

class ReportFileUploadCallback(
    private val activity: ReportActivity,
    private val df: DecimalFormat,
    private val dialog: LoadingDialog
) : UploadFileHelper.UploadCallback {
    override fun onSuccess(path: String, url: String) {
        DebugLog.log("path:$path")
        activity.selectedPath = path
    }

    override fun onFailure(error: String) {
        DebugLog.log("error:$error")
        activity.runOnUiThread {
            dialog.dismiss()
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onProgress(progress: Float) {
        activity.runOnUiThread(
            UploadProgressRunnable(df, progress, dialog)
        )
    }
}
