/*
 * Read interface for the field-less request and its builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ClearUserMsgReqOrBuilder extends MessageLiteOrBuilder {
}
