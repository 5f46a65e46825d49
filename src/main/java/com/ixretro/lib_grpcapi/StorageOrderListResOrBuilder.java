/*
 * Read view for StorageOrderListRes and its Builder, adding no field accessors.
 */
package com.ixretro.lib_grpcapi;

public interface StorageOrderListResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.StorageOrderListRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
