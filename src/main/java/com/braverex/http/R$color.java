/*
 * Int identifiers for color resources, grouped by use under the Javadoc's naming format; code
 * passes one to a resource lookup to get the color, rather than using the number itself as a
 * color. The values do not follow the order the fields are written in. For example, color3D3D3D
 * (0x7f050070) comes after colorPrimary (0x7f05009a), so no code should rely on their order.
 */
package com.braverex.http;

/**
 * 存放颜色定义
 * 格式：{@code <color name="{模块名称}_{颜色用途}">#FF5566</color>}
 */
public final class R$color {

    public static final int colorPrimary = 0x7f05009a;
    public static final int colorPrimaryDark = 0x7f05009b;
    public static final int color3D3D3D = 0x7f050070;
    public static final int color0B0E15 = 0x7f050062;

    /**
     * 通用
     */
    public static final int colorAccent = 0x7f050087;
    public static final int bg_gray = 0x7f050034;
    public static final int tc_gray = 0x7f050210;

    /**
     * These eight fields form four base names, each with a _shallow sibling. Java names are
     * case-sensitive, so common_titleBar_bg and common_titlebar_color must be written exactly as
     * declared.
     */
    public static final int common_bg = 0x7f0500a6;
    public static final int common_bg_shallow = 0x7f0500a9;
    public static final int common_text_color = 0x7f0500b2;
    public static final int common_text_color_shallow = 0x7f0500b5;
    public static final int common_titleBar_bg = 0x7f0500b6;
    public static final int common_titleBar_bg_shallow = 0x7f0500b7;
    public static final int common_titlebar_color = 0x7f0500b8;
    public static final int common_titlebar_color_shallow = 0x7f0500b9;

    /**
     * 通用-黑色
     */
    public static final int tc_black = 0x7f05020c;

}
