/*
 * Shared read interface of MasterUnbindRes and its Builder, declaring no field accessors.
 */
package com.ixretro.lib_grpcapi;

public interface MasterUnbindResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.MasterUnbindRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
