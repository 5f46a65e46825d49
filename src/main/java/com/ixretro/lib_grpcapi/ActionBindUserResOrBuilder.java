/*
 * Read-only view type that adds no accessors beyond those inherited from MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface ActionBindUserResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ActionBindUserRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
