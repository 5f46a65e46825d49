package com.ixretro.abegal.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixretro.abegal.login";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_domestic";
  public static final String CHANNEL = "DOMESTIC";
  public static final String PRODUCT_REGION = "DOMESTIC";
}
