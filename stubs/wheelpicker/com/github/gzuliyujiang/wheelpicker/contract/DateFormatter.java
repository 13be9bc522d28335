/*
 * Stand-in for AndroidPicker's DateFormatter (AndroidPicker WheelPicker is not served): how a date wheel
 * shows its years, months and days.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
