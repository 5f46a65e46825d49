/*
 * Both AiTargetRect and its Builder implement this interface; it declares no accessors.
 */
package com.ixretro.lib_grpcapi;

public interface AiTargetRectOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.AiTargetRect)
    com.google.protobuf.MessageLiteOrBuilder {
}
