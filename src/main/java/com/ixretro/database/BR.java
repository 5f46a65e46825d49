/*
 * Fixed integer ids 0 to 3, one for each of four property names.
 */
package com.ixretro.database;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int cloud = 2;

  public static final int viewModel = 3;
}
