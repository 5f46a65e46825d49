/*
 * Empty read-only view shared by the field-less response message and its builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AdNotifyResOrBuilder extends MessageLiteOrBuilder {
}
