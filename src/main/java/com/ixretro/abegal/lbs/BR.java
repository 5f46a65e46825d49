/*
 * Integer ids for the variable names used by data-binding layouts.
 */
package com.ixretro.abegal.lbs;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int cloud = 2;

  public static final int viewModel = 3;
}
