/*
 * A RelativeLayout that builds its own rectangle background from attributes: a fill, an optional
 * stroke and an optional corner radius. Here -100 marks a colour as unset. setBgColor rebuilds the
 * background with a new fill and reuses the stroke and radius read at construction.
 */
package com.valmeto.metahair.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.valmeto.metahair.R.styleable;

public class ShapeRelativeLayout extends RelativeLayout {
    public float cornerRadius = 0.0f;
    /**
     * -100 is the unset marker for both colours, and every fill and stroke check compares against
     * it.
     */
    public int fillColor = -100;
    public int strokeColor = -100;
    public float strokeWidth = 0.0f;

    public void setBgColor(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        this.fillColor = color;
        // Passing -100 builds a background with no fill, though the stroke and corners are still
        // applied.
        if (!(color == -100)) {
            gradientDrawable.setColor(this.fillColor);
        }
        // A stroke needs both a positive width and a set colour. The width is truncated to whole
        // pixels.
        if (this.strokeWidth > 0.0f && this.strokeColor != -100) {
            gradientDrawable.setStroke((int) this.strokeWidth, this.strokeColor);
        }
        float radius = this.cornerRadius;
        if (radius > 0.0f) {
            gradientDrawable.setCornerRadius(radius);
        }
        setBackground(gradientDrawable);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, styleable.ShapeRelativeLayout, 0, 0);
        try {
            // Only attributes actually present are visited, so any absent attribute keeps its
            // field default.
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 0) {
                    this.cornerRadius = obtainStyledAttributes.getDimension(index, 0.0f);
                } else if (index == 1) {
                    this.fillColor = obtainStyledAttributes.getColor(index, -100);
                } else if (index == 3) {
                    this.strokeWidth = obtainStyledAttributes.getDimension(index, 0.0f);
                } else if (index == 2) {
                    this.strokeColor = obtainStyledAttributes.getColor(index, -100);
                }
            }
        } catch (Exception e) {
            // The exception is not logged or rethrown. Fields read so far keep their values and
            // the background is still built.
            e.fillInStackTrace();
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Built the same way as in setBgColor, except the fill comes from the attributes.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        if (this.fillColor != -100) {
            gradientDrawable.setColor(this.fillColor);
        }
        if (this.strokeWidth > 0.0f && this.strokeColor != -100) {
            gradientDrawable.setStroke((int) this.strokeWidth, this.strokeColor);
        }
        float radius = this.cornerRadius;
        if (radius > 0.0f) {
            gradientDrawable.setCornerRadius(radius);
        }
        setBackground(gradientDrawable);
    }
}
