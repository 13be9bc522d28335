/*
 * Int identifiers for view IDs. Code uses them to find a named view inside an inflated layout, so
 * each name here must match the ID given to that view.
 */
package com.braverex.http;

public final class R$id {
    public static final int btn_retry = 0x7f0800a1;
    public static final int container = 0x7f0800e4;
    public static final int errorView = 0x7f08012d;
    public static final int flRight = 0x7f080158;
    public static final int header_out_recyclerView = 0x7f080185;
    public static final int include_errView = 0x7f0801bb;
    public static final int include_loadingView = 0x7f0801bc;
    /**
     * iv_back (0x7f080240) is written before ivRedTip (0x7f08021b) and ivRight (0x7f080221) even
     * though its value is higher. The list is not in value order, so no ID can be inferred from a
     * neighbour's position.
     */
    public static final int iv_back = 0x7f080240;
    public static final int ivRedTip = 0x7f08021b;
    public static final int ivRight = 0x7f080221;
    public static final int loadingView = 0x7f0802be;
    public static final int recyclerView = 0x7f080372;
    public static final int refreshLayout = 0x7f080377;
    public static final int titleBarId = 0x7f08046d;
    public static final int toast_text = 0x7f080480;
    public static final int toolbar = 0x7f080482;
    public static final int tvRight = 0x7f080516;
    public static final int tv_title = 0x7f0805a1;
    public static final int viewBar = 0x7f0805cf;
    public static final int viewLine = 0x7f0805d8;
}
