/*
 * Read-only view implemented by both GetTopicListRes and its Builder; it declares no fields.
 */
package com.ixretro.lib_grpcapi;

public interface GetTopicListResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.GetTopicListRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
