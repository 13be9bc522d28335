/*
 * Opens a full-screen PictureSelector preview of a single image path. The preview background,
 * title bar and both bottom bars are themed with one dark color. Images load through
 * PictureImageEngine's shared instance, and downloading from the preview is hidden. The external
 * event listener ignores deletes and declines long-press downloads.
 */
package app.image

import android.content.Context
import android.graphics.Color
import engine.PictureImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat

object ImagePreviewLauncher {

    @JvmStatic
    fun openImagePreview(context: Context, img: String) {
        val style = PictureSelectorStyle().apply {
            selectMainStyle.apply {
                setPreviewBackgroundColor(ContextCompat.getColor(context, R.color.color0B0E15))
            }

            setTitleBarStyle(TitleBarStyle().apply {
                setTitleBackgroundColor(ContextCompat.getColor(context, R.color.color0B0E15))
                setTitleLeftBackResource(R.drawable.ic_back_shallow)
                setTitleBarLineColor(Color.parseColor("#1AFFFFFF"))
                setTitleTextColor(ContextCompat.getColor(context, R.color.color0B0E15))
            })

            setBottomBarStyle(BottomNavBarStyle().apply {
                setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.color0B0E15))
                setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.color0B0E15))
            })
        }

        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(PictureImageEngine.Holder.INSTANCE)
            .setSelectorUIStyle(style)
            .isHidePreviewDownload(true)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // Deletes from the preview get no handling here.
                override fun onPreviewDelete(position: Int) {}

                // Returns false for every long press, and the media argument is ignored.
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(
                0, false, arrayListOf(LocalMedia().apply { setPath(img) })
            )
    }
}
