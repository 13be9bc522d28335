/*
 * Stand-in for AndroidPicker's date-picked listener (AndroidPicker WheelPicker is not served): told of the
 * date confirmed in a DatePicker (month 1..12). The code names it datepicker.DateSelectedListener.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDateSelected(int year, int month, int day);
}
