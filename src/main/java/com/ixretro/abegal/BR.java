/*
 * Integer ids of bindable properties; InnerBrLookup in DataBinderMapperImpl maps the same numbers
 * back to these names.
 */
package com.ixretro.abegal;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int cloud = 2;

  public static final int viewModel = 3;
}
