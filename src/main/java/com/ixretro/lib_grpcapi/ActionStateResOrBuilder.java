/*
 * Shared read view for ActionStateRes and its Builder, which both implement it; it adds no
 * accessors.
 */
package com.ixretro.lib_grpcapi;

public interface ActionStateResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ActionStateRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
