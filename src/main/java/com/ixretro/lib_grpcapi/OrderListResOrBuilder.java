/*
 * Read-only view that OrderListRes and its Builder both implement, with no getters of its own.
 */
package com.ixretro.lib_grpcapi;

public interface OrderListResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.OrderListRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
