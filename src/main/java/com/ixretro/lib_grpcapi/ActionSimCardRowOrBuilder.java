/*
 * Shared read view for ActionSimCardRow and its Builder, which both implement it; it adds no
 * accessors.
 */
package com.ixretro.lib_grpcapi;

public interface ActionSimCardRowOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ActionSimCardRow)
    com.google.protobuf.MessageLiteOrBuilder {
}
