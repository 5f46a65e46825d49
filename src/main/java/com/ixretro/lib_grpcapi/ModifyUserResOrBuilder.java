/*
 * Read-only view that ModifyUserRes and its Builder both implement, with no getters of its own.
 */
package com.ixretro.lib_grpcapi;

public interface ModifyUserResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ModifyUserRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
