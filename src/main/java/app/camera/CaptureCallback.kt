/*
 * Hands CameraX's save result back to TakePhotoActivity: once the image file is written, the
 * activity gets the captured file on its UI thread.
 */
package app.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.blankj.utilcode.util.LogUtils
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import java.io.File

/**
  * componentName   : app.camera
  * description     : OnImageSaveCallback
  */
class CaptureCallback(val activity: TakePhotoActivity, val photo: File) :
    ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        activity.runOnUiThread { activity.onPhotoCaptured(photo) }
    }

    /**
     * Save failures are only logged, so the activity is not told about them.
     */
    override fun onError(error: ImageCaptureException) {
        LogUtils.e(error)
    }
}
