/*
 * Activity-result contract for taking a photo with the camera. createIntent reserves an output
 * URI, keeps it in outputUri and passes it as EXTRA_OUTPUT. parseResult then returns that same URI
 * on success. The same instance must handle both calls, because the URI is held only in its field.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.widget.o_2
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.k_2
import java.io.File
import androidx.activity.result.contract.ActivityResultContract

class ImageCaptureContract : ActivityResultContract<Unit, Uri?>() {
    var outputUri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        // Names come from a millisecond timestamp, so two captures within the same millisecond
        // would share a name.
        val fileName =  "${System.currentTimeMillis()}.jpg"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 适配 Android 10（安卓Q）及以上版本，使用 MediaStore API
            val values = o_2.y(
                "_display_name" to fileName,
                "mime_type" to "image/jpeg",
                "relative_path" to Environment.DIRECTORY_DCIM,
            )
            // A new media-store image row under DCIM, which the camera writes into through
            // EXTRA_OUTPUT.
            outputUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // 旧版本兼容，在外部缓存目录中创建文件
            val authority = k_2.e(
                context.packageName,
                ".fileprovider"
            )
            outputUri = FileProvider.getUriForFile(
                context,
                authority,
                File(context.externalCacheDir!!.absolutePath , fileName)
            )
        }

        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled or failed capture returns null instead of this URI.
        if (resultCode != Activity.RESULT_OK) return null
        // Returns whatever createIntent stored, which is null if createIntent never ran on this
        // instance.
        return outputUri // 返回输出 URI
    }
}
