/*
 * Marker type for pb.rest.ErrorRow that adds no getters to MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface ErrorRowOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ErrorRow)
    com.google.protobuf.MessageLiteOrBuilder {
}
