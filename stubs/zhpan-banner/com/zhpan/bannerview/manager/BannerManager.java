/*
 * Stand-in for zhpan BannerViewPager's BannerManager (BannerViewPager is not served): holds a banner's
 * options, a() (its R8 name for getBannerOptions).
 */
package com.zhpan.bannerview.manager;

public class BannerManager {
    private final BannerOptions options = new BannerOptions();

    public BannerOptions a() {
        return options;
    }
}
