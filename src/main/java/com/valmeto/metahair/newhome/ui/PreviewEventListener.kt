package com.valmeto.metahair.newhome.ui

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
 * Preview events of a single result image: deleting is not offered, and a long press is left to the
 * preview (not claimed).
 */
class PreviewEventListener : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {}

    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = false
}
