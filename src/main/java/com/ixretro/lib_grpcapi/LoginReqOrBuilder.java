package com.ixretro.lib_grpcapi;

/**
 * Shared read view of LoginReq and its Builder, so readers can take either one. Each Bytes getter
 * returns the UTF-8 encoding of its string. getAppOs maps a number with no Os constant to
 * UNRECOGNIZED, while getAppOsValue keeps the raw number. Field numbers, not declaration order,
 * fix the wire format.
 */
public interface LoginReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 账号
   * </pre>
   *
   * <code>string account = 1;</code>
   */
  String getAccount();
  /**
   * <pre>
   * 账号
   * </pre>
   *
   * <code>string account = 1;</code>
   */
  com.google.protobuf.ByteString
      getAccountBytes();

  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 2;</code>
   */
  String getPassword();
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 2;</code>
   */
  com.google.protobuf.ByteString
      getPasswordBytes();

  /**
   * <pre>
   * 终端类型
   * </pre>
   *
   * <code>Os app_os = 5 [deprecated = true];</code>
   */
  @Deprecated int getAppOsValue();
  /**
   * <pre>
   * 终端类型
   * </pre>
   *
   * <code>Os app_os = 5 [deprecated = true];</code>
   */
  @Deprecated Os getAppOs();

  /**
   * <pre>
   * app手机型号
   * </pre>
   *
   * <code>string phone_model = 8 [deprecated = true];</code>
   */
  @Deprecated String getPhoneModel();
  /**
   * <pre>
   * app手机型号
   * </pre>
   *
   * <code>string phone_model = 8 [deprecated = true];</code>
   */
  @Deprecated com.google.protobuf.ByteString
      getPhoneModelBytes();

  /**
   * <pre>
   * 包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
   */
  String getPackageName();
  /**
   * <pre>
   * 包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
   */
  com.google.protobuf.ByteString
      getPackageNameBytes();

  /**
   * <pre>
   * app token
   * </pre>
   *
   * <code>string app_token = 7;</code>
   */
  String getAppToken();
  /**
   * <pre>
   * app token
   * </pre>
   *
   * <code>string app_token = 7;</code>
   */
  com.google.protobuf.ByteString
      getAppTokenBytes();
}
