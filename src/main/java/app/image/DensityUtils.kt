package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ConvertUtils

/**
 * dp to pixel conversions (rounded, by the screen's density), the screen width of a context, and a drawable drawn
 * into a bitmap.
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = ConvertUtils.dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = ConvertUtils.dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = ConvertUtils.dp2px(dp)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
