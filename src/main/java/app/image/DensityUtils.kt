package app.image

import com.blankj.utilcode.util.SizeUtils

/**
 * Size conversions for layouts built in code.
 */
object DensityUtils {
    /** dp to pixels, rounded (SizeUtils.dp2px). */
    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)
}
