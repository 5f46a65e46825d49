/*
 * Read-only access to the integer status, implemented by both the message and its builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SwitchUserStorageResOrBuilder extends
    MessageLiteOrBuilder {

  int getStatus();
}
