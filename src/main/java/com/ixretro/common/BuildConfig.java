package com.ixretro.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "channel_domestic";

  public static final String CHANNEL = "DOMESTIC";

  public static final String PRODUCT_REGION = "DOMESTIC";

  public static final String LIBRARY_PACKAGE_NAME = "com.ixretro.common";

  public static final String WD_API_URL = "https://api.vdian.com/api/";

  public static final String HTTPS_URL = "https://cloud.app-vendor.example/sitewhere/vendor/api/";

  public static final String WD_TOKEN_API_URL = "https://oauth.open.weidian.com/";

  public static final String HTTPS_GO_URL = "https://smsapi.app-vendor.example/internal/";

  public static final String HTTPS_TOCOSMS_GO_URL = "https://smsapi.app-vendor.example/internal/";

  public static final String HTTPS_JSL_GO_URL = "https://smsapi.app-vendor.example/internal/";

  public static final String WEBSOCKET_URL = "wss://cloud.app-vendor.example/sitewhere/ws/app/websocket?Authorization=";

  public static final String CLOUD_URL = "https://www.vendor-cloud.example/icloud/index.html";

  public static final String TOP_UP_URL = "https://h5.app-vendor.example/h5app/new_flowRecharge/1.3.2/index.html";

  public static final String NEW_TOP_UP_URL = "https://h5.app-vendor.example/h5app/new_flowRecharge/index.html#/home";

  public static final String GRPC_URL = "dns:///api-global.app-vendor.example:28445";

  public static final String CONF_HOST = "0.mqtt.app-vendor.example";

  public static final String CONF_PORT = "8883";
}
