/*
 * Draws a LinearLayout's background as a rectangle GradientDrawable built from four fields: corner
 * radius, fill colour, stroke width and stroke colour. The constructor chain reads them from XML
 * attributes in initView. setBgColor and setStrokeColor each overwrite their own fields and then
 * rebuild the whole drawable from all four, so a value set earlier, such as the corner radius,
 * carries over into every later background. Each build replaces the previous background through
 * setBackground.
 */
package com.valmeto.metahair.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valmeto.metahair.R;

public class ShapeLinearLayout extends LinearLayout {
    // 弧度
    private float mCorners = 0.0f;

    // 背景颜色
    private int mShapeColor = 0;

    // 描边宽度
    private float mStroke = 0.0f;

    // 描边颜色
    private int mStrokeColor = -1;

    public ShapeLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is passed through so a theme attribute can supply defaults, and the array
        // must be recycled after use, which the finally block does even after an exception.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout, defStyleAttr, 0);
        try {
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                // 属性在 R.styleable.ShapeLinearLayout 中的下标
                if (attr == 0) {
                    mCorners = typedArray.getDimension(attr, 0.0f);
                } else if (attr == 1) {
                    // Indices 1 and 2 both set the fill colour, so if both are present, whichever
                    // the loop reaches later overwrites the other.
                    mShapeColor = typedArray.getColor(attr, 0);
                } else if (attr == 2) {
                    mShapeColor = typedArray.getColor(attr, 0);
                } else if (attr == 4) {
                    mStroke = typedArray.getDimension(attr, 0.0f);
                } else if (attr == 3) {
                    mStrokeColor = typedArray.getColor(attr, -1);
                }
            }
        } catch (Exception e) {
            // The exception is neither rethrown nor logged; fields keep whatever was read before
            // it, and the background below is still built.
            e.fillInStackTrace();
        } finally {
            typedArray.recycle();
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The fill uses 0 (transparent) as its unset marker and the stroke uses -1, so a stroke
        // colour whose int value is -1 is never applied.
        if (mShapeColor != 0) {
            gradientDrawable.setColor(mShapeColor);
        }
        if (mStroke > 0 && mStrokeColor != -1) {
            // The cast truncates the width to whole pixels, e.g. a 2.7px dimension becomes a 2px
            // stroke.
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }

    /**
     * Storing bgColor and then rebuilding from every field keeps the current stroke and corners,
     * while passing 0 leaves the new drawable with no fill.
     */
    public void setBgColor(int bgColor){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        mShapeColor = bgColor;
        if (mShapeColor != 0) {
            gradientDrawable.setColor(mShapeColor);
        }
        if (mStroke > 0 && mStrokeColor != -1) {
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }

    /**
     * strokeWIdth is in pixels, and because the drawable is built fresh, a width of 0 or less
     * removes any stroke set earlier.
     */
    public void setStrokeColor(int strokeColor, int strokeWIdth){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        if (mShapeColor != 0) {
            gradientDrawable.setColor(mShapeColor);
        }
        mStroke = strokeWIdth;
        mStrokeColor = strokeColor;
        if (mStroke > 0 && mStrokeColor != -1) {
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }
}
