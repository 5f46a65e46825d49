package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by DevLoginRes and its Builder. Unset strings read as empty, never null, and
 * expire_time reads as 0.
 */
public interface DevLoginResOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string token = 1;</code>
   */
  String getToken();
  /**
   * <code>string token = 1;</code>
   */
  ByteString
      getTokenBytes();

  /**
   * <code>string checksum_token = 2;</code>
   */
  String getChecksumToken();
  /**
   * <code>string checksum_token = 2;</code>
   */
  ByteString
      getChecksumTokenBytes();

  /**
   * <code>sint64 expire_time = 3;</code>
   */
  long getExpireTime();
}
