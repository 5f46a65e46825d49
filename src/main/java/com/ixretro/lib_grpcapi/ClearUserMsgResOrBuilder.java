/*
 * Read-only view that both ClearUserMsgRes and its builder implement; it adds no field getters.
 */
package com.ixretro.lib_grpcapi;

public interface ClearUserMsgResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
