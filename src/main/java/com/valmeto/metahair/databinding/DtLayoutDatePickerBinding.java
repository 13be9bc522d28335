/*
 * Binds a layout holding six NumberPicker wheels for year, month, day, hour, minute and second.
 * Either inflate overload builds the view tree and passes it to bind. bind checks each required
 * child in a fixed order and stores the root and all six pickers in one immutable holder. The
 * constructor is private and called only from bind, so each public field is non-null in any
 * instance.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.sysania.metastyle.R;

public final class DtLayoutDatePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NumberPicker npDatetimeDay;

  public final NumberPicker npDatetimeHour;

  public final NumberPicker npDatetimeMinute;

  public final NumberPicker npDatetimeMonth;

  public final NumberPicker npDatetimeSecond;

  public final NumberPicker npDatetimeYear;

  private DtLayoutDatePickerBinding(LinearLayout rootView,
      NumberPicker npDatetimeDay, NumberPicker npDatetimeHour,
      NumberPicker npDatetimeMinute, NumberPicker npDatetimeMonth,
      NumberPicker npDatetimeSecond, NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeDay = npDatetimeDay;
    this.npDatetimeHour = npDatetimeHour;
    this.npDatetimeMinute = npDatetimeMinute;
    this.npDatetimeMonth = npDatetimeMonth;
    this.npDatetimeSecond = npDatetimeSecond;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DtLayoutDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DtLayoutDatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params, while the addView
    // below decides attachment. If attachToParent is true and the parent is null, the call fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.dt_layout_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DtLayoutDatePickerBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, and only the return inside it
    // yields a binding. Lookups run day, hour, minute, month, second, year, so if day and year are
    // both absent the error names day.
    missingId: {
      id = R.id.np_datetime_day;
      NumberPicker npDatetimeDay = (NumberPicker) o_2.J(R.id.np_datetime_day, rootView);
      if (npDatetimeDay == null) {
        break missingId;
      }

      id = R.id.np_datetime_hour;
      NumberPicker npDatetimeHour = (NumberPicker) o_2.J(R.id.np_datetime_hour, rootView);
      if (npDatetimeHour == null) {
        break missingId;
      }

      id = R.id.np_datetime_minute;
      NumberPicker npDatetimeMinute = (NumberPicker) o_2.J(R.id.np_datetime_minute, rootView);
      if (npDatetimeMinute == null) {
        break missingId;
      }

      id = R.id.np_datetime_month;
      NumberPicker npDatetimeMonth = (NumberPicker) o_2.J(R.id.np_datetime_month, rootView);
      if (npDatetimeMonth == null) {
        break missingId;
      }

      id = R.id.np_datetime_second;
      NumberPicker npDatetimeSecond = (NumberPicker) o_2.J(R.id.np_datetime_second, rootView);
      if (npDatetimeSecond == null) {
        break missingId;
      }

      id = R.id.np_datetime_year;
      NumberPicker npDatetimeYear = (NumberPicker) o_2.J(R.id.np_datetime_year, rootView);
      if (npDatetimeYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new DtLayoutDatePickerBinding((LinearLayout) rootView, npDatetimeDay, npDatetimeHour,
          npDatetimeMinute, npDatetimeMonth, npDatetimeSecond, npDatetimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
