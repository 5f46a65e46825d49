/*
 * Read-only view that both ImgInfo and its Builder implement; it adds no field accessors of its
 * own.
 */
package com.ixretro.lib_grpcapi;

public interface ImgInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ImgInfo)
    com.google.protobuf.MessageLiteOrBuilder {
}
