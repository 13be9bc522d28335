package com.valmeto.metahair;

/** What the data-binding compiler would generate: the ids of the layouts' variables (see the bindings' setVariable). */
public class BR {
    public static final int _all = 0;

    public static final int click = 1;

    public static final int viewModel = 2;
}
