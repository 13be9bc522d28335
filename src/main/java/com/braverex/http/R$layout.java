/*
 * Int identifiers for seven layout resources, one per layout name, written in rising value order.
 * Each is passed to a layout lookup or inflation call.
 */
package com.braverex.http;

public final class R$layout {
    public static final int activity_base_list = 0x7f0b0034;
    public static final int fragment_base_dialog = 0x7f0b00b2;
    public static final int fragment_base_list = 0x7f0b00b3;
    public static final int layout_loadingview = 0x7f0b0162;
    public static final int layout_toolbar = 0x7f0b016a;
    public static final int mvvm_errorview = 0x7f0b0199;
    public static final int toast_layout = 0x7f0b01e9;
}
