package com.ixretro.abegal.setting;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixretro.abegal.setting";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_domestic";
  public static final String CHANNEL = "DOMESTIC";
  public static final String PRODUCT_REGION = "DOMESTIC";
}
