/*
 * Handles images picked for FeedbackActivity. Each picked real path is appended to the activity's
 * image list and the list is refreshed. Then one Luban compression is started per picked item, and
 * its outcome goes to a FeedbackCompressListener built with that item's path.
 */
package app.mine.callbacks

import com.valmeto.metahair.mine.ui.FeedbackActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban

class FeedbackPickResultListener(private val activity: FeedbackActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia?>) {
        if (result.isEmpty()) return
        // The "add" placeholder entry is removed before the new paths are appended. An empty
        // result returns earlier and leaves the list untouched.
        activity.images.remove("add")
        for (media in result) {
            val realPath = media?.realPath
            if (realPath != null) activity.images.add(realPath)
        }
        activity.refreshImageList()
        for (media in result) {
            val path = media?.realPath
            val builder = Luban.with(activity)
            builder.load(path)
            // In Luban, files smaller than 100 KB are left uncompressed.
            builder.ignoreBy(100)
            builder.setCompressListener(FeedbackCompressListener(activity, path))
            builder.launch()
        }
    }

    override fun onCancel() {}
}
