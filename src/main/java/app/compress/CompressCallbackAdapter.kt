/*
 * Receives Luban's per-file compression callbacks and writes each result onto the LocalMedia at
 * the callback's index in the shared list. When the callback for the last index arrives, whether
 * success or error, the whole list is handed to the picker's listener.
 */
package app.compress

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.SdkVersionUtils
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * @description Adapter回调处理
 */
class CompressCallbackAdapter(val list:ArrayList<LocalMedia>,val listener: OnCallbackListener<ArrayList<LocalMedia>>):
    OnCompressListener {

    override fun onSuccess(index: Int, compressFile: File) {
        val media = list[index]
        if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
            media.isCompressed = true
            media.compressPath = compressFile.absolutePath
            media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
        }
        // The listener fires only on the last index, so the list is delivered once, after that
        // file's result is recorded.
        if (index == list.size - 1) {
            listener.onCall(list)
        }
    }

    override fun onStart() {
    }

    override fun onError(index: Int, e: Throwable) {
        if (index != -1) {
            val media = list[index]
            media.isCompressed = false
            media.compressPath = null
            media.sandboxPath = null
            if (index == list.size - 1) {
                listener.onCall(list)
            }
        }
    }
}
