/*
 * Implements the picture selector's compress step with Luban. Each media's available path becomes
 * a Uri, and Luban compresses the files asynchronously. CompressCallbackAdapter then writes the
 * results back into the same list and returns it through the listener.
 */
package app.compress

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban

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
        // Only an empty input list reaches here; it is returned unchanged without starting Luban.
        if (compressData.isEmpty()) {
            listener.onCall(list)
            return
        }
        val build = Luban.with(context)
        build.load(compressData)
        // Luban leaves files under 100 KB uncompressed.
        build.ignoreBy(100)
        build.setRenameListener { filePath ->
            val indexOf = filePath.lastIndexOf(".")
            val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
            DateUtils.getCreateFileName("CMP_") + postfix
        }
        build.filter { path -> PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path) }
        build.setCompressListener(CompressCallbackAdapter(list,listener))
        build.launch()
    }


}
