/*
 * Data-binding property ids; the mapper's InnerBrLookup names only 0 and 1.
 */
package com.ixretro.abegal.message;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int cloud = 2;

  public static final int viewModel = 3;
}
