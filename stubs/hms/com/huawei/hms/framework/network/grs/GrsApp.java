/*
 * Stand-in for HMS GRS's GrsApp (com.huawei.hms:network-grs, not served): the app-wide GRS settings.
 * No brand is configured here, so getBrand gives "" and brand-specific asset names fall back to the plain ones.
 */
package com.huawei.hms.framework.network.grs;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    private GrsApp() {
    }

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** The brand followed by separator, or "" when no brand is set. */
    public String getBrand(String separator) {
        return "";
    }
}
