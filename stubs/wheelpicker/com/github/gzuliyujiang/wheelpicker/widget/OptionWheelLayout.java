/*
 * Stand-in for AndroidPicker's OptionWheelLayout (AndroidPicker WheelPicker is not served): one wheel showing
 * the items given with setData (as text), drawn with textColor and textSize (px); the selected colour and
 * size are held (the platform wheel draws all rows alike). The listener is told of each option turned to.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the items and shows them as text on one wheel whose value is the item's
 * index; an empty list leaves a single blank, disabled row, setDefaultPosition ignores positions
 * outside the list, and the listener gets null as the item for an index past the list.
 */
public class OptionWheelLayout extends LinearLayout {
    private final NumberWheelView wheelView;
    private final List<Object> data = new ArrayList<>();
    private int textColor;
    private int textSize;
    private int selectedTextColor;
    private int selectedTextSize;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        wheelView = new NumberWheelView(context);
        wheelView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setData(null);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        wheelView.setDisplayedValues(null);
        wheelView.setMinValue(0);
        wheelView.setMaxValue(Math.max(0, data.size() - 1));
        if (data.isEmpty()) {
            wheelView.setDisplayedValues(new String[]{""});
        } else {
            String[] labels = new String[data.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(data.get(i));
            }
            wheelView.setDisplayedValues(labels);
        }
        wheelView.setEnabled(!data.isEmpty());
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            wheelView.setValue(position);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        wheelView.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onOptionSelected(newVal, newVal < data.size() ? data.get(newVal) : null));
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        wheelView.setTextColor(textColor);
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        wheelView.setTextSize(textSize);
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public int getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }
}
