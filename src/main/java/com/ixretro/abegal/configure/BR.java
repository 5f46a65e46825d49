/*
 * Four integer constants, numbered zero through three, one per name.
 */
package com.ixretro.abegal.configure;

public class BR {
  public static final int _all = 0;
  public static final int checked = 1;
  public static final int cloud = 2;
  public static final int viewModel = 3;
}
