package com.ixretro.abegal.address;

/**
 * Data-binding variable ids of the address module; 0 (_all) stands for every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
