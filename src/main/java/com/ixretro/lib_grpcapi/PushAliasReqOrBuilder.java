package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both message and Builder; both strings default to empty and are never null, since
 * setters reject null.
 */
public interface PushAliasReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * string push_token = 2;
   * @return The pushToken.
   */
  String getPushToken();
  /**
   * string push_token = 2;
   * @return The bytes for pushToken.
   */
  ByteString
      getPushTokenBytes();

  /**
   * string channel = 3;
   * @return The channel.
   */
  String getChannel();
  /**
   * string channel = 3;
   * @return The bytes for channel.
   */
  ByteString
      getChannelBytes();
}
