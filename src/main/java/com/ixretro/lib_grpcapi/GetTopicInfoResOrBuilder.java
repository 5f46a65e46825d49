/*
 * Adds no field accessors to MessageLiteOrBuilder, so only its inherited read-only queries remain.
 */
package com.ixretro.lib_grpcapi;

public interface GetTopicInfoResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.GetTopicInfoRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
