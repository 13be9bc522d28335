/*
 * Holds shape settings in mutable fields and turns them into a new GradientDrawable on each
 * createDrawable call. The shape comes from the ShapeType's ordinal, and the stroke and corners
 * are applied only when set. With useStateColors on, the single state attribute passed in can
 * replace the fill colour.
 */
package app.ui.shape

import android.graphics.drawable.GradientDrawable
import com.allen.library.helper.ShapeType

class ShapeDrawableBuilder {
  /**
   * -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
   */
  var solidColor = -0x1
  var pressedColor = 0
  var enabledColor = 0
  var cornerRadius = 0f
  var cornerTopLeft = 0f
  var cornerTopRight = 0f
  var cornerBottomLeft = 0f
  var cornerBottomRight = 0f
  /**
   * A negative width means no stroke is drawn; 0 or more draws one.
   */
  var strokeWidth = -1
  var strokeColor = -0x1
  var strokeDashWidth = 0f
  var strokeDashGap = 0f
  var shapeType: ShapeType = ShapeType.RECTANGLE
  var useStateColors = false

  fun createDrawable(state: Int): GradientDrawable {
    val drawable = GradientDrawable()
    // Ordinals 0 to 3 map to rectangle, oval, line and ring; any other ordinal leaves
    // GradientDrawable's default rectangle shape.
    when (shapeType.ordinal) {
      0 -> drawable.shape = GradientDrawable.RECTANGLE
      1 -> drawable.shape = GradientDrawable.OVAL
      2 -> drawable.shape = GradientDrawable.LINE
      3 -> drawable.shape = GradientDrawable.RING
    }
    drawable.setColor(solidColor)
    if (strokeWidth >= 0) drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
    if (shapeType == ShapeType.RECTANGLE) {
      // A uniform cornerRadius takes priority; the per-corner values are used only when it is 0
      // and at least one corner is non-zero.
      if (cornerRadius != 0f) {
        drawable.cornerRadius = cornerRadius
      } else if (cornerTopLeft != 0f || cornerTopRight != 0f || cornerBottomRight != 0f || cornerBottomLeft != 0f) {
        // Each corner takes two entries, its x and y radius, in the order top-left, top-right,
        // bottom-right, bottom-left: a lone cornerTopLeft of 8 rounds only that corner.
        drawable.cornerRadii = floatArrayOf(
          cornerTopLeft,
          cornerTopLeft,
          cornerTopRight,
          cornerTopRight,
          cornerBottomRight,
          cornerBottomRight,
          cornerBottomLeft,
          cornerBottomLeft
        )
      }
    }
    if (useStateColors) {
      // Only three states change the fill: enabled gives enabledColor, the negated enabled state
      // gives 0, which is fully transparent, and pressed gives pressedColor; any other state keeps
      // solidColor.
      when (state) {
        android.R.attr.state_enabled -> drawable.setColor(enabledColor)
        -android.R.attr.state_enabled -> drawable.setColor(0)
        android.R.attr.state_pressed -> drawable.setColor(pressedColor)
      }
    }
    return drawable
  }
}
