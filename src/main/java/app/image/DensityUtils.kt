package app.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils

/**
 * Dimension helpers: dp to pixels and the screen width; a drawable drawn into a bitmap of its intrinsic size.
 */
object DensityUtils {

    /** dpValue dp in pixels, rounded. */
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = ConvertUtils.dp2px(dp)

    /** The width of the screen in pixels. */
    @JvmStatic
    fun dp(dp: Float): Int = ConvertUtils.dp2px(dp)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap = ImageUtils.drawable2Bitmap(drawable)
}
