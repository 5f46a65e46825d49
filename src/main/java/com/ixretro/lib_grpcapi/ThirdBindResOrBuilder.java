package com.ixretro.lib_grpcapi;

/**
 * Read view shared by the message and its Builder; an unset login_res gives hasLoginRes false and
 * a default instance, never null.
 */
public interface ThirdBindResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ixretro.lib_grpcapi.ThirdBindRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
   */
  boolean hasLoginRes();
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
   */
  LoginRes getLoginRes();

  /**
   * <pre>
   *是否需要密码登录
   * </pre>
   *
   * <code>bool need_password = 9;</code>
   */
  boolean getNeedPassword();
}
