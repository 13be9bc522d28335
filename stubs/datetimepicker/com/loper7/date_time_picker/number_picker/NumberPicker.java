/*
 * Stand-in for loper7 DateTimePicker's NumberPicker (loper7 DateTimePicker is not served): a number wheel,
 * here the platform NumberPicker. b_2 is its value formatter type and d_2 a listener type, as the code
 * names them (R8 names); the code implements them but calls nothing on them.
 */
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Formatter: the text shown for a value. */
    public interface b_2 {
        String a(int value);
    }

    /** Listener type that the code's merged callback class implements. */
    public interface d_2 {
    }
}
