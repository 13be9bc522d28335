package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils

/**
 * Size and bitmap helpers: dp to pixels (rounded, for the current screen density) and a drawable
 * drawn into a bitmap of its intrinsic size.
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = ConvertUtils.dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = ConvertUtils.dp2px(dp)

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap = ImageUtils.drawable2Bitmap(drawable)
}
