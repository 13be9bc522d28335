/*
 * Backs an AppCompatTextView with a rectangle GradientDrawable whose corner radius, fill, stroke
 * width and stroke colour live in four fields. The fields come from XML attributes in initView.
 * Each public setter overwrites some of them and then rebuilds the whole drawable through
 * setBackground, so values not passed to a setter carry over from earlier calls. The stroke is
 * drawn only when its width is positive and its colour non-zero.
 */
package com.valmeto.metahair.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmeto.metahair.R;

/**
 * TextView with a rectangle GradientDrawable background built from fill, stroke and corner fields.
 * 0 (transparent) marks an unset colour, so opaque white is drawn. Each setter rebuilds the
 * drawable from all stored fields.
 */
public class ShapeTextView extends AppCompatTextView {
    // 弧度
    private float mCorners = 0.0f;

    // 背景颜色
    private int mShapeColor = 0;

    // 描边宽度
    private float mStroke = 0.0f;

    // 描边颜色
    private int mStrokeColor = 0;

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // From the one- and two-argument constructors defStyleAttr is 0, so there no
        // theme-referenced style supplies shape values.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeTextView, defStyleAttr, 0);
        try {
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                // The mapping by index is 0 corner radius, 1 fill colour, 2 stroke colour and 3
                // stroke width.
                int attr = typedArray.getIndex(i);
                // 属性在 R.styleable.ShapeTextView 中的下标
                if (attr == 0) {
                    mCorners = typedArray.getDimension(attr, 0.0f);
                } else if (attr == 1) {
                    mShapeColor = typedArray.getColor(attr, 0);
                } else if (attr == 3) {
                    mStroke = typedArray.getDimension(attr, 0.0f);
                } else if (attr == 2) {
                    mStrokeColor = typedArray.getColor(attr, 0);
                }
            }
        } catch (Exception e) {
            // Nothing is logged or rethrown, and the background is still built from the fields
            // read before the failure.
            e.fillInStackTrace();
        } finally {
            typedArray.recycle();
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A colour whose int value is 0 counts as unset and is never applied as the fill.
        if (mShapeColor != 0) {
            gradientDrawable.setColor(mShapeColor);
        }
        if (mStroke > 0 && mStrokeColor != 0) {
            // The width is truncated by the cast, e.g. a 2.5px stroke width draws as 2px.
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }

    /**
     * Only the fill changes; stroke and corners are reapplied from the fields, and 0 leaves the
     * new drawable without a fill.
     */
    public void setBgColor(int bgColor){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        mShapeColor = bgColor;
        if (mShapeColor != 0) {
            gradientDrawable.setColor(mShapeColor);
        }
        if (mStroke > 0 && mStrokeColor != 0) {
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }

    /**
     * corners is in pixels and stays in mCorners, so later setBgColor or setStrokeColor calls keep
     * this radius; 0 or less gives square corners.
     */
    public void setBgColor(int bgColor, int corners){
        mCorners = corners;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        mShapeColor = bgColor;
        if (mShapeColor != 0) {
            gradientDrawable.setColor(mShapeColor);
        }
        if (mStroke > 0 && mStrokeColor != 0) {
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }

    /**
     * Storing width and colour before the check lets a call with width 0 or colour 0 remove an
     * earlier stroke, since the drawable is new.
     */
    public void setStrokeColor(int strokeColor, int strokeWIdth){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        if (mShapeColor != 0) {
            gradientDrawable.setColor(mShapeColor);
        }
        mStroke = strokeWIdth;
        mStrokeColor = strokeColor;
        if (mStroke > 0 && mStrokeColor != 0) {
            gradientDrawable.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0)
            gradientDrawable.setCornerRadius(mCorners);
        this.setBackground(gradientDrawable);
    }
}
