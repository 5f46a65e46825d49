/*
 * Read view for StorageOrderInfoRes and its Builder, adding no field accessors.
 */
package com.ixretro.lib_grpcapi;

public interface StorageOrderInfoResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.StorageOrderInfoRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
