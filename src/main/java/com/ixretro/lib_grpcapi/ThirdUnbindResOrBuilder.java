/*
 * Shared read view for ThirdUnbindRes and its Builder; it declares no accessors.
 */
package com.ixretro.lib_grpcapi;

public interface ThirdUnbindResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ThirdUnbindRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
