/*
 * Scales ViewPager2 pages by their offset from the current page, so neighbours shrink toward
 * minScale and slide inward. Pages nearer the centre get higher elevation.
 */
package ui.transform

import android.content.res.Resources
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class CarouselPageTransformer : ViewPager2.PageTransformer {
    private val minScale = 0.85f
    private var depthFactor = 0.2f
    override fun transformPage(page: View, position: Float) {
        depthFactor = if (minScale >= 0.8) {
            0.2f
        } else if (minScale >= 0.6) {
            0.3f
        } else {
            0.4f
        }
        page.elevation = -abs(position)
        var scale = max(1 - abs(0.5f * position), 0.5f)
        // Position 0.5 gives a scale of 0.9; position 1 gives 0.8, which is clamped to 0.85.
        scale = max(1 - abs(depthFactor * position), minScale)
        page.scaleX = scale
        page.scaleY = scale
        val pageMargin = (0 / 2f).toInt()
        val offset = position * ((pageMargin * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
        // 按缩放量向中间平移，左右两侧方向相反
        val scaleOffsetX = if (position > 0) (1 - scale) * -page.width else (1 - scale) * page.width
        page.translationX = offset + scaleOffsetX
    }

}
