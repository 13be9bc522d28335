package app.compress

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import compressor.CompressTask
import compressor.FileCompressTask
import compressor.UriCompressTask
import app.bridge.TransformFunction
import java.io.File
import strategies.SizeCompressStrategy

/**
 * @description 压缩引擎
 */
class ImageCompressEngine : CompressEngine {
    override fun onStartCompress(
        context: Context,
        list: ArrayList<LocalMedia>,
        listener: OnCallbackListener<ArrayList<LocalMedia>>
    ) {
        val compressData: MutableList<Any> = ArrayList()
        val size = list.size
        for (i in 0 until size) {
            val media = list[i]
            val availablePath = media.availablePath
            compressData.add(
                if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(
                        availablePath
                    )
                ) Uri.parse(availablePath) else Uri.fromFile(
                    File(availablePath)
                )
            )
        }
        if (compressData.isEmpty()) {
            listener.onCall(list)
            return
        }
        val build = CompressTask.CompressTaskBuilder(context)
        compressData.forEachIndexed { index, any ->
            if (any is String) {
                build.addPath(index, any)
            } else if (any is File) {
                build.tasks.add(FileCompressTask(any, index))
            } else if(any is Uri){
                build.tasks.add(UriCompressTask(build, any, index))
            }else {
                throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
            }
        }
        build.ignoreSize =100
        build.transformFunction =TransformFunction(6)
        build.compressStrategy = SizeCompressStrategy(2)
        build.resultListener = CompressCallbackAdapter(list,listener);
        build.launch()
    }


}
