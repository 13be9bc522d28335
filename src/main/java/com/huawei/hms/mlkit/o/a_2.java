/*
 * Passes the string to k_2.h and returns the StringBuilder that call gives back.
 */
package com.huawei.hms.mlkit.o;

import androidx.recyclerview.widget.k_2;

public class a_2 {
    public static StringBuilder a(String str) {
        return k_2.h(str);
    }
}
