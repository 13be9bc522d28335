/*
 * Stand-in for AndroidPicker's DateEntity (AndroidPicker WheelPicker is not served): a calendar date (month
 * 1..12). The code also reaches these members by their R8 names (fields a, b, c; b() for today()).
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    public int year;
    public int month;
    public int day;

    public static DateEntity today() {
        Calendar calendar = Calendar.getInstance();
        DateEntity entity = new DateEntity();
        entity.year = calendar.get(Calendar.YEAR);
        entity.month = calendar.get(Calendar.MONTH) + 1;
        entity.day = calendar.get(Calendar.DAY_OF_MONTH);
        return entity;
    }
}
