/*
 * Read contract for pb.rest.DevOperInfoRes, adding no accessors to MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface DevOperInfoResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DevOperInfoRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
