package com.ixretro.database;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ixretro.database";

  public static final String FLAVOR = "channel_domestic";

  public static final String BUILD_TYPE = "release";

  public static final String DATABASE_NAME = "abegal.db";
}
