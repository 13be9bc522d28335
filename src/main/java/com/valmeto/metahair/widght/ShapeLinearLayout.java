/*
 * A LinearLayout that builds its own rectangle background from attributes: a fill, an optional
 * stroke and an optional corner radius. -1 marks a colour as unset, so opaque white, whose int
 * value is -1, also counts as unset. setBgColor rebuilds the background with a new fill and reuses
 * the stroke and radius read at construction.
 */
package com.valmeto.metahair.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.valmeto.metahair.R.styleable;

public class ShapeLinearLayout extends LinearLayout {
    public float cornerRadius = 0.0f;
    public int fillColor = -1;
    public int strokeColor = -1;
    public float strokeWidth = 0.0f;

    public void setBgColor(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE.
        gradientDrawable.setShape(0);
        this.fillColor = color;
        // Passing -1 builds a background with no fill, though the stroke and corners are still
        // applied.
        if (!(color == -1)) {
            gradientDrawable.setColor(this.fillColor);
        }
        // A stroke needs both a positive width and a set colour. The width is truncated to whole
        // pixels.
        if (this.strokeWidth > 0.0f && this.strokeColor != -1) {
            gradientDrawable.setStroke((int) this.strokeWidth, this.strokeColor);
        }
        float radius = this.cornerRadius;
        if (radius > 0.0f) {
            gradientDrawable.setCornerRadius(radius);
        }
        setBackground(gradientDrawable);
    }

    public ShapeLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, styleable.ShapeLinearLayout, 0, 0);
        try {
            // Only attributes actually present are visited, so any absent attribute keeps its
            // field default.
            int indexCount = obtainStyledAttributes.getIndexCount();
            int i = 0;
            while (i < indexCount) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 0) {
                    this.cornerRadius = obtainStyledAttributes.getDimension(index, 0.0f);
                } else if (index == 1) {
                    // Indices 1 and 2 both set the fill, and if both are present the one read last
                    // wins.
                    this.fillColor = obtainStyledAttributes.getColor(index, -1);
                } else if (index == 2) {
                    this.fillColor = obtainStyledAttributes.getColor(index, -1);
                } else if (index == 4) {
                    this.strokeWidth = obtainStyledAttributes.getDimension(index, 0.0f);
                } else if (index == 3) {
                    this.strokeColor = obtainStyledAttributes.getColor(index, -1);
                }
                i++;
            }
        } catch (Exception e) {
            Log.e("ShapeLinearLayout", "Failed to read ShapeLinearLayout attributes", e);
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Built the same way as in setBgColor, except the fill comes from the attributes.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        if (this.fillColor != -1) {
            gradientDrawable.setColor(this.fillColor);
        }
        if (this.strokeWidth > 0.0f && this.strokeColor != -1) {
            gradientDrawable.setStroke((int) this.strokeWidth, this.strokeColor);
        }
        float radius = this.cornerRadius;
        if (radius > 0.0f) {
            gradientDrawable.setCornerRadius(radius);
        }
        setBackground(gradientDrawable);
    }
}
