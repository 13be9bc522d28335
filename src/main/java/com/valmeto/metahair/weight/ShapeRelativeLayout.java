/*
 * Gives a RelativeLayout a rectangle GradientDrawable background made from a corner radius, fill
 * colour, stroke width and stroke colour. initView reads these from XML attributes, and setBgColor
 * and setStrokeColor update their own fields and rebuild the full drawable, so the other stored
 * values carry over. -100 marks an unset colour, which lets 0 (transparent) and -1 be used as real
 * colours, but a colour whose int value is -100 can never be applied.
 */
package com.valmeto.metahair.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.valmeto.metahair.R;

public class ShapeRelativeLayout extends RelativeLayout {
    // 弧度
    private float mCorners = 0.0f;

    // 背景颜色
    private int mShapeColor = -100;

    // 描边宽度
    private float mStroke = 0.0f;

    // 描边颜色
    private int mStrokeColor = -100;

    public ShapeRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout, defStyleAttr, 0);
        try {
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                // The mapping by index is 0 corner radius, 1 fill colour, 2 stroke colour and 3
                // stroke width.
                int attr = typedArray.getIndex(i);
                // 属性在 R.styleable.ShapeRelativeLayout 中的下标
                if (attr == 0) {
                    mCorners = typedArray.getDimension(attr, 0.0f);
                } else if (attr == 1) {
                    mShapeColor = typedArray.getColor(attr, -100);
                } else if (attr == 3) {
                    mStroke = typedArray.getDimension(attr, 0.0f);
                } else if (attr == 2) {
                    mStrokeColor = typedArray.getColor(attr, -100);
                }
            }
        } catch (Exception e) {
            // The exception is only discarded, and the drawable below is still built from the
            // values read so far.
            e.fillInStackTrace();
        } finally {
            typedArray.recycle();
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        if (mShapeColor != -100) {
            gradientDrawable.setColor(mShapeColor);
        }
        // A stroke needs both a positive width and a set colour; a width under 1px truncates to 0
        // in the cast.
        if (mStroke > 0 && mStrokeColor != -100) {
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }

    /**
     * Passing -100 rebuilds the background with no fill while keeping the stored stroke and
     * corners.
     */
    public void setBgColor(int bgColor){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        mShapeColor = bgColor;
        if (mShapeColor != -100) {
            gradientDrawable.setColor(mShapeColor);
        }
        if (mStroke > 0 && mStrokeColor != -100) {
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }

    /**
     * Width is in pixels; a width of 0 or a colour of -100 removes the stroke from the new
     * drawable, while the fill and corners stay.
     */
    public void setStrokeColor(int strokeColor, int strokeWIdth){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        if (mShapeColor != -100) {
            gradientDrawable.setColor(mShapeColor);
        }
        mStroke = strokeWIdth;
        mStrokeColor = strokeColor;
        if (mStroke > 0 && mStrokeColor != -100) {
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }
}
