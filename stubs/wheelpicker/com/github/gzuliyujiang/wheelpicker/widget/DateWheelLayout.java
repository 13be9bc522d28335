/*
 * Stand-in for AndroidPicker's DateWheelLayout (AndroidPicker WheelPicker is not served): year, month and day
 * wheels (month 1..12) kept within the range set with setRange, days following the month's length, labels
 * from the date formatter; behind the wheels' middle row it draws the curtain (colour, rounded by the year
 * wheel's radius) when enabled. Date mode 0 shows all three wheels, 1 year and month, 2 month and day.
 * Curved, atmospheric and the visible item count are held (the platform wheel shows three flat rows).
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

import java.util.Calendar;

/**
 * Lays out three wheels side by side, and a change to any wheel calls updateRanges: the month
 * wheel is narrowed to the start or end month only in a boundary year, and the day wheel runs up
 * to the month's real length (year 2024, month 2 gives days 1..29).
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberWheelView yearWheelView;
    private final NumberWheelView monthWheelView;
    private final NumberWheelView dayWheelView;
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF curtainRect = new RectF();
    private DateEntity startValue;
    private DateEntity endValue;
    private DateFormatter dateFormatter;
    private boolean curtainEnabled;
    private boolean curvedEnabled;
    private boolean atmosphericEnabled;
    private int visibleItemCount = 5;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        DateEntity today = DateEntity.today();
        DateEntity start = new DateEntity();
        start.year = today.year - 100;
        start.month = 1;
        start.day = 1;
        setRange(start, today, today);
    }

    private NumberWheelView addWheel(Context context) {
        NumberWheelView wheel = new NumberWheelView(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public NumberWheelView getYearWheelView() {
        return yearWheelView;
    }

    public NumberWheelView getDayWheelView() {
        return dayWheelView;
    }

    public int getSelectedYear() {
        return yearWheelView.getValue();
    }

    public int getSelectedMonth() {
        return monthWheelView.getValue();
    }

    public int getSelectedDay() {
        return dayWheelView.getValue();
    }

    public void setDateMode(int dateMode) {
        yearWheelView.setVisibility(dateMode == 2 ? GONE : VISIBLE);
        monthWheelView.setVisibility(VISIBLE);
        dayWheelView.setVisibility(dateMode == 1 ? GONE : VISIBLE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        dateFormatter = formatter;
        yearWheelView.setFormatter(formatter == null ? null : formatter::formatYear);
        monthWheelView.setFormatter(formatter == null ? null : formatter::formatMonth);
        dayWheelView.setFormatter(formatter == null ? null : formatter::formatDay);
    }

    public void setCurtainColor(int color) {
        curtainPaint.setColor(color);
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCurvedEnabled(boolean enabled) {
        curvedEnabled = enabled;
    }

    public void setAtmosphericEnabled(boolean enabled) {
        atmosphericEnabled = enabled;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
    }

    public void setCyclicEnabled(boolean enabled) {
        yearWheelView.setWrapSelectorWheel(enabled);
        monthWheelView.setWrapSelectorWheel(enabled);
        dayWheelView.setWrapSelectorWheel(enabled);
    }

    /** Limits the wheels to startValue..endValue and selects defaultValue (clamped into that range). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheelView.setMinValue(Math.min(startValue.year, endValue.year));
        yearWheelView.setMaxValue(Math.max(startValue.year, endValue.year));
        yearWheelView.setValue(defaultValue.year);
        updateRanges();
        // Each wheel's value is set only after updateRanges has bounded that wheel for the year
        // (and month) just set, so the default day is checked against its own month, not the one
        // shown before.
        monthWheelView.setValue(defaultValue.month);
        updateRanges();
        dayWheelView.setValue(defaultValue.day);
    }

    private void updateRanges() {
        int year = yearWheelView.getValue();
        int minMonth = year == startValue.year ? startValue.month : 1;
        int maxMonth = year == endValue.year ? endValue.month : 12;
        monthWheelView.setMinValue(minMonth);
        // Math.max keeps max at least min when the range runs backwards: start 2020-06 and end
        // 2020-03 with year 2020 gives months 6..6.
        monthWheelView.setMaxValue(Math.max(minMonth, maxMonth));
        int month = monthWheelView.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == startValue.year && month == startValue.month ? startValue.day : 1;
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.year && month == endValue.month) {
            maxDay = Math.min(maxDay, endValue.day);
        }
        dayWheelView.setMinValue(minDay);
        dayWheelView.setMaxValue(Math.max(minDay, maxDay));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (curtainEnabled && getHeight() > 0) {
            // the platform wheel shows three rows; the middle one is the selected row
            float row = getHeight() / 3f;
            curtainRect.set(getPaddingLeft(), row, getWidth() - getPaddingRight(), row * 2);
            float radius = yearWheelView.getCurtainRadius();
            canvas.drawRoundRect(curtainRect, radius, radius, curtainPaint);
        }
    }
}
