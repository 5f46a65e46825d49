/*
 * Both AddCommentInfoRes and its Builder implement this interface; it declares no accessors.
 */
package com.ixretro.lib_grpcapi;

public interface AddCommentInfoResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.AddCommentInfoRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
