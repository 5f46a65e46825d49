/*
 * Declares no accessors of its own, only those inherited from MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface ShareDevOptResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ShareDevOptRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
