/*
 * Implements several callback interfaces in one class and takes its behavior from the callbackType
 * given at construction. apply reads a single long from a cursor, a turns month numbers into
 * display text, and b logs a JSON response. Only apply looks at callbackType.
 */
package app.bridge;

import android.database.Cursor;

import arrays.ArrayHelper;

import com.blankj.utilcode.util.LogUtils;
import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import storage.DatabaseHelper;
import transform.Mapper;

/**
 * 通用回调桥接，根据 {@code callbackType} 实现不同业务的回调接口。
 */
public final class CallbackAdapter implements
        Mapper,
        DatabaseHelper.Operation,
        com.android.volley.d_2.b_2,
        com.loper7.date_time_picker.number_picker.NumberPicker.b_2 {

    public final int callbackType;

    public CallbackAdapter(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public Object apply(Object input) {
        switch (callbackType) {
            case 0:
                List states = (List) input;
                return null;
            default:
                // Any type other than 0 expects a Cursor. Only the next remaining row is read,
                // with column 0 taken as a long, and an exhausted or empty cursor yields null.
                Cursor cursor = (Cursor) input;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
        }
    }

    /** Shows months 1..12 by their English name, any other value as a number. */
    @Override
    public String a(int month) {
        String monthName = String.valueOf(month);
        if (1 <= month && month <= 12) {
            String[] months = new DateFormatSymbols(Locale.US)
                    .getMonths();
            // Example: month 3 takes index 2, the third entry, giving March. Using Locale.US keeps
            // the names in English whatever the device locale is.
            Object selected = ArrayHelper.toList(months).get(month - 1);
            monthName = (String) selected;
        }
        return monthName;
    }

    @Override
    public void b(Object response) {
        JSONObject json = (JSONObject) response;
        // Logs through LogUtils.json with a fixed prefix ahead of the response text.
        LogUtils.json("reportAppDuration: " + json);
    }
}
