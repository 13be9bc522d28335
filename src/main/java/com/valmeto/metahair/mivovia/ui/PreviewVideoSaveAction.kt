/*
 * Shows the loading state and saves the previewed video's URL as a local mp4 file, reporting the
 * outcome through a SaveCallback bound to the activity.
 */
package com.valmeto.metahair.mivovia.ui

import com.luck.picture.lib.utils.DownloadFileUtils
import app.observers.SaveCallback

class PreviewVideoSaveAction(private val activity: PreviewVideoActivity) : () -> Unit {
    override operator fun invoke() {
        activity.apply {
            showLoading(true)
            DownloadFileUtils.saveLocalFile(this, previewBean?.videoUrl ?: "", "video/mp4", SaveCallback(this))
        }
    }
}
