package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by UserBindThirdReq and its Builder. In the shown implementations,
 * getLoginType turns an unknown wire number into UNRECOGNIZED, while getLoginTypeValue keeps the
 * raw number.
 */
public interface UserBindThirdReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   * @return The authCode.
   */
  String getAuthCode();
  /**
   * <pre>
   *授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   * @return The bytes for authCode.
   */
  ByteString
      getAuthCodeBytes();

  /**
   * <pre>
   *解绑其他帐号
   * </pre>
   *
   * <code>bool unbind_other = 3;</code>
   * @return The unbindOther.
   */
  boolean getUnbindOther();

  /**
   * <pre>
   *授权类型
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   * @return The enum numeric value on the wire for loginType.
   */
  int getLoginTypeValue();
  /**
   * <pre>
   *授权类型
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   * @return The loginType.
   */
  LoginType getLoginType();
}
