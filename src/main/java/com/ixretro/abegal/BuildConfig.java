package com.ixretro.abegal;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixretro.neutral";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_domestic";
  public static final int VERSION_CODE = 140;
  public static final String VERSION_NAME = "2.5.1";
  public static final String PRODUCT_REGION = "DOMESTIC";
  public static final String CHANNEL = "DOMESTIC";
}
