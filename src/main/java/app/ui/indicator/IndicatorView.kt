/*
 * Measures and draws a page indicator and hands the drawing to a DrawerProxy built over the shared
 * IndicatorOptions. onMeasure works out the strip's length from the page count, the normal and
 * checked slider widths and the gap. onDraw rotates the canvas according to the orientation before
 * passing it to the drawer. Option changes have to reach both the base view and the proxy, and
 * notifyDataChanged rebuilds the proxy so it uses the current options.
 */
package app.ui.indicator

import android.content.Context
import android.graphics.Canvas
import app.ui.indicator.base.BaseIndicatorView
import app.ui.indicator.drawer.DrawerProxy
import app.ui.indicator.option.IndicatorOptions

class IndicatorView @JvmOverloads constructor(context: Context) :
  BaseIndicatorView(context, null, 0) {
  private var indicatorDrawer: DrawerProxy = DrawerProxy(mIndicatorOptions)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val drawer = indicatorDrawer.mIDrawer
    val options = drawer.mIndicatorOptions
    val normalWidth = options.normalSliderWidth
    val checkedWidth = options.checkedSliderWidth
    // maxWidth and minWidth are the larger and the smaller of the two slider widths, whichever one
    // belongs to the checked slider.
    drawer.maxWidth = if (normalWidth < checkedWidth) checkedWidth else normalWidth
    drawer.minWidth = if (normalWidth > checkedWidth) checkedWidth else normalWidth
    val result = drawer.measureResult
    // vertical orientation swaps the measured width and height
    if (options.orientation == 1) {
      val height = drawer.measureHeight()
      val gaps = (options.pageSize - 1).toFloat()
      result.measureWidth = height
      result.measureHeight = (gaps * drawer.minWidth + (options.sliderGap * gaps + drawer.maxWidth)).toInt() + 6
    } else {
      val gaps = (options.pageSize - 1).toFloat()
      val height = drawer.measureHeight()
      // The length is every slider but one at minWidth, plus the gaps, plus one slider at
      // maxWidth, plus 6: 4 pages with widths 8 and 16 and a gap of 4 give 3*8 + 3*4 + 16 + 6 =
      // 58.
      result.measureWidth = (gaps * drawer.minWidth + (options.sliderGap * gaps + drawer.maxWidth)).toInt() + 6
      result.measureHeight = height
    }
    setMeasuredDimension(result.measureWidth, result.measureHeight)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
  }

  override fun setIndicatorOptions(options: IndicatorOptions) {
    super.setIndicatorOptions(options)
    indicatorDrawer.setIndicatorOptions(options)
  }

  fun setOrientation(orientation: Int) {
    // Only the option field changes; this method itself does not trigger a remeasure or a redraw.
    mIndicatorOptions.orientation = orientation
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Orientation 1 turns the canvas 90 degrees and 3 turns it 180; any other value draws without
    // rotation.
    if (mIndicatorOptions.orientation == 1) {
      canvas.rotate(90f, width / 2f, width / 2f)
    }else if(mIndicatorOptions.orientation == 3) {
      canvas.rotate(180f, width / 2f, height / 2f)
    }
    indicatorDrawer.onDraw(canvas)
  }

  override fun notifyDataChanged() {
    indicatorDrawer = DrawerProxy(mIndicatorOptions)
    super.notifyDataChanged()
  }
}
