/*
 * Launches the camera to write a JPEG to a Uri chosen before launch, and gives that Uri back only
 * when the capture succeeds. The Uri lives in instance state between the two steps, so one
 * contract instance must create its intent before it can parse a result.
 */
package com.valmeto.metahair.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import androidx.core.content.FileProvider
import java.io.File

class TakePhotoContract : ActivityResultContract<Unit, Uri?>() {

    /**
     * Set by createIntent and read by parseResult; each new launch replaces the previous value.
     */
    private var uri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        //获取uri
        val name = "${System.currentTimeMillis()}.jpg"
        // On API 29 and later a new MediaStore row is inserted under DCIM; earlier versions use a
        // file in the app's external cache dir exposed through FileProvider with authority
        // packageName + ".fileprovider".
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = contentValuesOf(
                MediaStore.MediaColumns.DISPLAY_NAME to name,
                MediaStore.MediaColumns.MIME_TYPE to "image/jpeg",
                MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM
            )
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(context.externalCacheDir!!.absolutePath, name)
            )
        }

        //设置请求
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply{
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // The stored uri is returned only when the capture succeeded, so a cancelled capture
        // yields null.
        return if (resultCode == Activity.RESULT_OK) uri else null
    }
}
