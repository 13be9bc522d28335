/*
 * Draws its text with a horizontal three-colour gradient that spans the view's full width.
 */
package com.valmeto.metahair.newhome.ui

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var gradient: LinearGradient? = null
    private val gradientColors = intArrayOf(
        Color.parseColor("#92C7FF"),
        Color.parseColor("#E799D8"),
        Color.parseColor("#F8908A")
    )
    private val gradientPositions = floatArrayOf(
        0f,
        0.5f,
        1f
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt on every size change so the gradient's end follows the new width. Positions 0,
        // 0.5 and 1 put the middle colour at the centre, and CLAMP extends the edge colours. As
        // the paint shader, it colours all drawn text.
        gradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            gradientColors,
            gradientPositions,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
    }
}
