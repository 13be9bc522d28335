/*
 * Stand-in for AndroidPicker's OnOptionSelectedListener (AndroidPicker WheelPicker is not served): told of
 * the option turned to in an OptionWheelLayout, with its position and item.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
