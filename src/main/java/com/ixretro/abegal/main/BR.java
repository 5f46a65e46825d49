package com.ixretro.abegal.main;

/**
 * A generated class to hold constant identifiers for resources used by data binding expressions.
 */
public class BR {
    /**
     * Binding ids are fixed ints; _all is always 0.
     */
    public static final int _all = 0;
    public static final int checked = 1;
    public static final int cloud = 2;
    public static final int viewModel = 3;
}
