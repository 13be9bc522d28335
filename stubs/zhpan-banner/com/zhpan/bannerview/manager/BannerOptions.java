/*
 * Stand-in for zhpan BannerViewPager's BannerOptions (BannerViewPager is not served; the code reaches its
 * fields by their R8 names): b = pages loop, c = pages turn by themselves (every 3 s), i = visibility of
 * the indicator (the stand-in draws none).
 */
package com.zhpan.bannerview.manager;

import android.view.View;

public class BannerOptions {
    public boolean b = true;
    public boolean c = true;
    public int i = View.VISIBLE;
}
