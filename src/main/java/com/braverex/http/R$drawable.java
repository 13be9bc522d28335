/*
 * Int identifiers for eight drawable resources, written in name order with rising values. Code
 * passes one to a resource lookup to load that drawable.
 */
package com.braverex.http;

public final class R$drawable {
    public static final int back_gray = 0x7f070057;
    public static final int bg_home_message_tips = 0x7f07009b;
    public static final int bg_top_light = 0x7f0700e9;
    public static final int ic_back = 0x7f070184;
    public static final int ic_back_shallow = 0x7f070186;
    public static final int ic_back_white = 0x7f070187;
    public static final int ic_err = 0x7f0701aa;
    public static final int rectangle_solid000000_corner8 = 0x7f0703b7;
}
