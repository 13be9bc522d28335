/*
 * Streams an HTTP response body into an APK file under a given directory and reports progress,
 * success or failure to an update listener. On a good response it stores the target file in the
 * shared InstallApkUtils object and deletes any older copy. It then copies the body in 2048-byte
 * chunks, so installApk later finds the finished file there. A failed call and any error while
 * writing both end in listener.onFailure.
 */
package com.valmeto.metahair.update

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ApkDownloadCallback(private val listener: UpdateDialogFragment.UpdateDialogListener, private val savePath:String, private val installer:InstallApkUtils) : Callback {
    private val fileName = "MetaStyle.apk"
    

    override fun onFailure(call: Call, e: IOException) {
        e.message
        listener.onFailure()
    }

    
    override fun onResponse(call: Call, response: Response) {

        val body = response.body
        // A null body counts as length 0 and passes the check below. OkHttp reports -1 when the
        // length is unknown, and that case is treated as a failure.
        val contentLength = body?.contentLength()?:0L
        // 如果获取的长度小于 0，说明获取失败
        if (!response.isSuccessful || contentLength < 0)
        {
            response.close()
            listener.onFailure()
            return
        }
        // 用于保存每次读取字节数的数组
        val buf = ByteArray(2048)
        val file = File(savePath)
        // 如果指定的文件路径不存在，那么创建它
        if(!file.exists())
        {
            file.mkdirs()
        }
        // This is set before writing starts, so the installer points at the same file that is
        // being filled.
        installer.apkFile = File(file, this.fileName)
        // 如果此 apk 文件已存在，删除之
        if (installer.apkFile!!.exists())
        {
            installer.apkFile!!.delete()
        }
        // 用于将下载到的数据写入文件
        var ins: InputStream? = null
        var fos: FileOutputStream? = null
        try
        {
            ins = body?.byteStream()
            val total = body?.contentLength()
            fos = FileOutputStream(installer.apkFile)
            var downloaded = 0
            while (true) {
                val len = ins?.read(buf)
                if (len == -1) {
                    break
                }
                fos.write(buf, 0, len?:0)
                // Progress is a percentage of the declared length: 1024 bytes read of 4096 gives
                // 1024 * 1.0f / 4096 * 100 = 25.0.
                downloaded += len?:0
                // 更新下载进度到接口方法中
                listener.onProgress(downloaded * 1.0f / total!! * 100)
            }
            fos.flush()
            // 下载完毕后触发响应的接口方法
            listener.onSuccess()
        }
        catch (e: Exception)
        {
            e.message
            listener.onFailure()
        }
        finally
        {
            // Each stream is closed in its own try, so an error while closing the input still lets
            // the output close.
            try
            {
                ins?.close()
            }
            catch (ignored: Exception) { }
            try
            {
                fos?.close()
            }
            catch (ignored: Exception) { }
        }
    }
}
