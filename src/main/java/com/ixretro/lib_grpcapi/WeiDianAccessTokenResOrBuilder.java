/*
 * Read view of an access-token reply: token as text or bytes, plus expiry.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WeiDianAccessTokenResOrBuilder extends MessageLiteOrBuilder {
  String getAccessToken();

  ByteString getAccessTokenBytes();

  long getExpire();
}
