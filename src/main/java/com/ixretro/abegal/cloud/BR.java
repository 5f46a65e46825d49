/*
 * Integer ids for data-binding properties; id 0 means all properties changed.
 */
package com.ixretro.abegal.cloud;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int cloud = 2;

  public static final int viewModel = 3;
}
