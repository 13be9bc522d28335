/*
 * Adds the picked images' paths to the report's selectedImages and refreshes the grid. It then
 * compresses each pick with Luban, whose listener uploads it.
 */
package app.mine.callbacks

import android.annotation.SuppressLint
import com.valmeto.metahair.mine.ui.ReportActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban

/**
 * 举报页选择图片的结果回调
 */
class ReportImageResultCallback(private val activity: ReportActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isEmpty()) return

        // The "add" entry is removed before the paths are appended, and picks with a null realPath
        // are left out of the list.
        activity.selectedImages.remove("add")
        result.forEach { localMedia ->
            val realPath = localMedia?.realPath
            realPath?.let {
                activity.selectedImages.add(it)
            }
        }

        activity.refreshImageList()

        // Each picked item gets its own ReportCompressListener. An item with a null realPath leads
        // to no upload.
        result.forEach { localMedia ->
            val realPath = localMedia?.realPath
            Luban.with(activity).apply {
                load(realPath)
                // ignoreBy(100) sets Luban's size threshold in kilobytes, so smaller files skip
                // compression.
                ignoreBy(100)
                setCompressListener(ReportCompressListener(activity, realPath))
            }.launch()
        }
    }
}
