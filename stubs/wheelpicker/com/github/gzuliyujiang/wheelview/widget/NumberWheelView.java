/*
 * Stand-in for AndroidPicker's NumberWheelView (AndroidPicker WheelPicker is not served): a number wheel,
 * here the platform NumberPicker; text alignment and curtain corner/radius are held (the platform wheel
 * centres its text and the layout draws the curtain).
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

public class NumberWheelView extends NumberPicker {
    private int textAlign;
    private int curtainCorner;
    private float curtainRadius;

    public NumberWheelView(Context context) {
        super(context);
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public void setCurtainCorner(int curtainCorner) {
        this.curtainCorner = curtainCorner;
    }

    public void setCurtainRadius(float curtainRadius) {
        this.curtainRadius = curtainRadius;
        invalidate();
    }

    public float getCurtainRadius() {
        return curtainRadius;
    }
}
