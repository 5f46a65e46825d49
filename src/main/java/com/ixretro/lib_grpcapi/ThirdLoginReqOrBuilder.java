package com.ixretro.lib_grpcapi;

/**
 * Read view shared by the message and its Builder. Unknown login_type numbers read as
 * UNRECOGNIZED, while getLoginTypeValue keeps the raw int; getLoginAppInfo never returns null, so
 * check hasLoginAppInfo.
 */
public interface ThirdLoginReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ixretro.lib_grpcapi.ThirdLoginReq)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *第三方授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   */
  String getAuthCode();
  /**
   * <pre>
   *第三方授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   */
  com.google.protobuf.ByteString
      getAuthCodeBytes();

  /**
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   */
  int getLoginTypeValue();
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   */
  LoginType getLoginType();

  /**
   * <pre>
   *登录应用信息
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
   */
  boolean hasLoginAppInfo();
  /**
   * <pre>
   *登录应用信息
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
   */
  LoginAppInfo getLoginAppInfo();
}
