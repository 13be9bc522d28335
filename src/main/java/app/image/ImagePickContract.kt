package app.image

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

/**
 * Crops a taken or picked photo with the system crop screen: the request's settings (aspect
 * sampleX:sampleY, output width x height, scaling, circle crop, format) go as the crop intent's
 * extras and the crop is written to a new file in the cache, which the crop screen reaches through
 * the FileProvider. The result is that file's Uri, or null when the crop is cancelled.
 */
class ImagePickContract : ActivityResultContract<ImageRequestConfig, Uri?>() {
    private var outputUri: Uri? = null

    override fun createIntent(context: Context, input: ImageRequestConfig): Intent {
        val file = File(context.externalCacheDir ?: context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        outputUri = Uri.fromFile(file)
        val shared = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        return Intent("com.android.camera.action.CROP").apply {
            setDataAndType(input.uri, "image/*")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra("crop", "true")
            putExtra("aspectX", input.sampleX)
            putExtra("aspectY", input.sampleY)
            putExtra("outputX", input.width)
            putExtra("outputY", input.height)
            putExtra("scale", input.fitWidth)
            putExtra("circleCrop", input.circleCrop)
            putExtra("return-data", false)
            putExtra("outputFormat", input.outputFormat)
            putExtra(MediaStore.EXTRA_OUTPUT, shared)
            clipData = ClipData.newRawUri(null, shared)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) outputUri else null
}
