/*
 * Adds no accessors beyond MessageLiteOrBuilder; DelUploadFileRes and its Builder implement it.
 */
package com.ixretro.lib_grpcapi;

public interface DelUploadFileResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DelUploadFileRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
