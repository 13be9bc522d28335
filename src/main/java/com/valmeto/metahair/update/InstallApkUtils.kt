/*
 * Holds the downloaded APK file and an OkHttp client in one lazily built shared instance, and
 * starts the system package installer on that file. The download callback fills apkFile first. The
 * update dialog then calls installApk on the shared instance once install permission is settled.
 */
package com.valmeto.metahair.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient

class InstallApkUtils {
    @JvmField
    var apkFile: File? = null
    @JvmField
    var httpClient: OkHttpClient? = null


    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first reads build only one instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            InstallApkUtils()
        }
    }

    init {
        if (httpClient == null) {
            httpClient = OkHttpClient()
        }
    }

    /**
     * 安装APK
     */
    fun installApk(appCompatActivity: FragmentActivity?) {
        if (null != apkFile) {
            if (!apkFile!!.exists()) {
                return
            }
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // 判断是否是7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a file URI cannot be handed to another app, so the file is shared as a
            // content URI through the FileProvider authority, and read permission is granted on
            // the intent.
            val contentUri: Uri? = appCompatActivity?.let { file ->
                FileProvider.getUriForFile(file,
                    "com.sysania.metastyle.fileprovider", apkFile!!)
            }
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        appCompatActivity?.startActivity(intent)
        // The calling activity is closed right after the installer is launched.
        appCompatActivity?.finish()
    }

    /**
     * 下载监听
     */
    interface DownloadListener {
        fun onProgress(progress: Float)
        fun onSuccess()
        fun onFailure()
    }
}
