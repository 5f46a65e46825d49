/*
 * Integer ids for data binding variables, used as lookup keys.
 */
package com.ixretro.abegal.setting;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int cloud = 2;

  public static final int viewModel = 3;
}
