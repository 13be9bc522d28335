/*
 * An image view that clips its drawing to a rounded rectangle. Each of the four corners has its
 * own radius or falls back to a shared cornerRadius. The radii are read once from attributes.
 * onLayout caches the view size, and onDraw uses it to build the clip path. The clip is skipped
 * when the view is too small for the radii or has not yet been laid out.
 */
package com.valmeto.metahair.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmeto.metahair.R.styleable;

public class RoundCornerImageView extends AppCompatImageView {
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int cornerRadius;
    public int topLeftRadius;
    public int topRightRadius;
    /**
     * Both sizes are 0 until the first onLayout, and until then the height test in onDraw fails
     * and nothing is clipped.
     */
    public float viewHeight;
    public float viewWidth;

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleable.RoundCornerImageView);
        // getDimensionPixelOffset truncates each radius to whole pixels.
        this.cornerRadius = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        this.topLeftRadius = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        this.topRightRadius = obtainStyledAttributes.getDimensionPixelOffset(4, 0);
        this.bottomRightRadius = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        this.bottomLeftRadius = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        // A corner given as 0 or left out takes cornerRadius. So while cornerRadius is nonzero, no
        // corner can be made square; cornerRadius 16 with topLeft 8 gives 8, 16, 16, 16.
        if (this.topLeftRadius == 0) {
            this.topLeftRadius = this.cornerRadius;
        }
        if (this.topRightRadius == 0) {
            this.topRightRadius = this.cornerRadius;
        }
        if (this.bottomRightRadius == 0) {
            this.bottomRightRadius = this.cornerRadius;
        }
        if (this.bottomLeftRadius == 0) {
            this.bottomLeftRadius = this.cornerRadius;
        }
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The minimum size is the largest left radius plus the largest right radius. For example,
        // tl 10, bl 20, tr 5 and br 15 give a minWidth of 35.
        int maxLeft = Math.max(this.topLeftRadius, this.bottomLeftRadius);
        int minWidth = Math.max(this.topRightRadius, this.bottomRightRadius) + maxLeft;
        int maxTop = Math.max(this.topLeftRadius, this.topRightRadius);
        int minHeight = Math.max(this.bottomLeftRadius, this.bottomRightRadius) + maxTop;
        // Width may equal its minimum, but height must exceed its minimum for the clip to apply.
        if (this.viewWidth >= minWidth && this.viewHeight > minHeight) {
            Path path = new Path();
            // The path runs clockwise from the top-left. Each corner is a quadratic curve whose
            // control point is the rectangle's corner.
            path.moveTo(this.topLeftRadius, 0.0f);
            path.lineTo(this.viewWidth - this.topRightRadius, 0.0f);
            path.quadTo(this.viewWidth, 0.0f, this.viewWidth, this.topRightRadius);
            path.lineTo(this.viewWidth, this.viewHeight - this.bottomRightRadius);
            path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - this.bottomRightRadius, this.viewHeight);
            path.lineTo(this.bottomLeftRadius, this.viewHeight);
            path.quadTo(0.0f, this.viewHeight, 0.0f, this.viewHeight - this.bottomLeftRadius);
            path.lineTo(0.0f, (float) this.topLeftRadius);
            path.quadTo(0.0f, 0.0f, (float) this.topLeftRadius, 0.0f);
            // The clip affects only the super.onDraw call that follows.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read after super.onLayout so the size reflects the new bounds.
        this.viewWidth = (float) getWidth();
        this.viewHeight = (float) getHeight();
    }

    public RoundCornerImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        initAttributes(context, attributeSet);
    }

    public RoundCornerImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, 0);
        initAttributes(context, attributeSet);
    }
}
