package app.image

import android.content.Context
import android.content.res.Resources

/**
 * Dimension helpers: dp to pixels and the screen width.
 */
object DensityUtils {

    /** dpValue dp in pixels, rounded. */
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
