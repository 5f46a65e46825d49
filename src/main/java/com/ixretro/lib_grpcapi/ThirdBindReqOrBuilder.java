/*
 * Getters shared by the bind request and its builder; each string field is also available as UTF-8
 * bytes.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ThirdBindReqOrBuilder extends
    MessageLiteOrBuilder {

  String getAccount();

  ByteString
      getAccountBytes();

  String getBindToken();

  ByteString
      getBindTokenBytes();

  String getVerifyCode();

  ByteString
      getVerifyCodeBytes();

  boolean hasLoginAppInfo();

  /**
   * Never null: when unset it returns the default instance, so use hasLoginAppInfo to tell whether
   * it was set.
   */
  LoginAppInfo getLoginAppInfo();
}
