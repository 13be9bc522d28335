/*
 * Stand-in for loper7's DateTimePicker (loper7 DateTimePicker is not served): a row of number wheels for the
 * fields chosen with setDisplayType (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second; all when not
 * set) that holds a time in epoch milliseconds, kept between the minimum and maximum, and tells the
 * listener each time it changes.
 */
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends LinearLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private long millisecond = System.currentTimeMillis();
    private long minMillisecond = Long.MIN_VALUE;
    private long maxMillisecond = Long.MAX_VALUE;
    private boolean wrapSelectorWheel = true;
    private OnDateTimeChangedListener listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            final int field = FIELDS[i];
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(field, newVal));
            pickers[i] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    public void setDisplayType(int[] types) {
        for (int i = 0; i < pickers.length; i++) {
            boolean shown = types == null || types.length == 0;
            if (types != null) {
                for (int type : types) {
                    shown |= type == i;
                }
            }
            pickers[i].setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setMinMillisecond(long time) {
        minMillisecond = time;
        setTime(millisecond, false);
    }

    public void setMaxMillisecond(long time) {
        maxMillisecond = time;
        setTime(millisecond, false);
    }

    public void setDefaultMillisecond(long time) {
        setTime(time, false);
    }

    public long getMillisecond() {
        return millisecond;
    }

    public boolean getWrapSelectorWheel() {
        return wrapSelectorWheel;
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        refresh();
    }

    public void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {
        this.listener = listener;
    }

    private void onWheelChanged(int field, int value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keep the day within the new month
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(field, field == Calendar.MONTH ? value - 1 : value);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        setTime(calendar.getTimeInMillis(), true);
    }

    private void setTime(long time, boolean notify) {
        long upper = Math.max(minMillisecond, maxMillisecond);
        millisecond = Math.max(minMillisecond, Math.min(upper, time));
        refresh();
        if (notify && listener != null) {
            listener.onDateTimeChanged(millisecond);
        }
    }

    /** Sets each wheel's range (the whole field, narrowed at the minimum and maximum) and value. */
    private void refresh() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(millisecond);
        Calendar min = minMillisecond == Long.MIN_VALUE ? null : Calendar.getInstance();
        Calendar max = maxMillisecond == Long.MAX_VALUE ? null : Calendar.getInstance();
        if (min != null) {
            min.setTimeInMillis(minMillisecond);
        }
        if (max != null) {
            max.setTimeInMillis(maxMillisecond);
        }
        boolean atMin = min != null;
        boolean atMax = max != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int low = field == Calendar.YEAR ? now.get(Calendar.YEAR) - 100 : now.getActualMinimum(field) + offset;
            int high = field == Calendar.YEAR ? now.get(Calendar.YEAR) + 100 : now.getActualMaximum(field) + offset;
            if (atMin) {
                low = min.get(field) + offset;
            }
            if (atMax) {
                high = max.get(field) + offset;
            }
            int value = now.get(field) + offset;
            NumberPicker picker = pickers[i];
            picker.setMinValue(Math.min(low, value));
            picker.setMaxValue(Math.max(high, value));
            picker.setValue(value);
            picker.setWrapSelectorWheel(wrapSelectorWheel);
            // the next field is bounded only while this one sits on the bound
            atMin = atMin && value == min.get(field) + offset;
            atMax = atMax && value == max.get(field) + offset;
        }
    }

    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(long millisecond);
    }
}
