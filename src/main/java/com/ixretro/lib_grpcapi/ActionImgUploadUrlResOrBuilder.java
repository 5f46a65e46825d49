/*
 * Shared read view for ActionImgUploadUrlRes and its Builder, which both implement it; it adds no
 * accessors.
 */
package com.ixretro.lib_grpcapi;

public interface ActionImgUploadUrlResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ActionImgUploadUrlRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
