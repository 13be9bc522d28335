package com.valmeto.metahair.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmeto.metahair.R.styleable;
import com.sysania.metastyle.R;

import skin.support.content.res.SkinCompatResources;

/**
 * desc:
 * 在xml中通过自定义属性进行样式设置
 * ShapeTextView
 */

public class ShapeTextView extends AppCompatTextView {

    public float cornerRadius = 0;//圆角角度
    public int bgColor = Color.TRANSPARENT;//背景色
    public float strokeWidth = 0;//边框宽度
    public int strokeColor = Color.TRANSPARENT;//边框色
    public ShapeTextView() {
        super(null);
    }


    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, styleable.ShapeTextView, 0, 0);
        try {
            int indexSize = typedArray.getIndexCount();
            for (int i = 0; i < indexSize; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == 26) {//圆角半径
                    cornerRadius = typedArray.getDimension(attr, 0);//如果是dp(px)则为px
                } else if (attr == 27) {//背景色
                    bgColor = typedArray.getColor(attr, Color.TRANSPARENT);
                } else if (attr == 29) {//边框宽度
                    strokeWidth = typedArray.getDimension(attr, 0);//如果是dp(px)则为px
                } else if (attr == 28) {//边框颜色
                    strokeColor = typedArray.getColor(attr, Color.TRANSPARENT);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            typedArray.recycle();
        }
        // Runs after the attribute loop so the background uses the parsed radius, stroke and
        // color. It also runs when no attributes are given, which gives a rectangle with no
        // fill.
        setBgColor(bgColor);
        // Set after the superclass constructor, so this skin color replaces any text color given
        // in XML.
        setTextColor(SkinCompatResources.getColor(getContext(),R.color.common_text_color));


    }

    /**
     * 设置背景样式
     */
    public final void applyShape(int bgColor, int radius) {
        // The radius is stored before the drawable is built. It then stays in effect for later
        // setBgColor and applyStroke calls.
        cornerRadius = radius;//圆角角度
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);//形状
        this.bgColor = bgColor;//背景颜色
        // A transparent value leaves the drawable without a fill.
        if (bgColor != Color.TRANSPARENT) {
            shape.setColor(bgColor);
        }
        // A stroke is drawn only with a positive width and a colour that is not transparent.
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT){
            // The width is truncated to whole pixels, e.g. 1.8px gives 1px.
            shape.setStroke((int) strokeWidth,strokeColor);
        }
        if (cornerRadius > 0) {
            shape.setCornerRadius(cornerRadius);
        }
        setBackground(shape);
    }
    public void setBgColor(int bgColor){
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);//形状
        this.bgColor = bgColor;//背景颜色
        if (bgColor != Color.TRANSPARENT) {
            shape.setColor(bgColor);
        }
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT){
            shape.setStroke((int) strokeWidth,strokeColor);
        }
        if (cornerRadius > 0) {
            shape.setCornerRadius(cornerRadius);
        }
        setBackground(shape);
    }
    public final void applyStroke(int color,int width){
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);//形状
        if (bgColor != Color.TRANSPARENT) {
            shape.setColor(bgColor);
        }

        // Taken as pixels with no density conversion.
        strokeWidth = (float) width;//如果是dp(px)则为px
        strokeColor = color;

        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT){
            shape.setStroke((int) strokeWidth,strokeColor);
        }
        if (cornerRadius > 0) {
            shape.setCornerRadius(cornerRadius);
        }

        setBackground(shape);
    }
}
