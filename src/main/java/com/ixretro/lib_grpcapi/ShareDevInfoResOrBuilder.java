/*
 * Interface implemented by both ShareDevInfoRes and its Builder; it adds no getters, as the
 * message has no fields.
 */
package com.ixretro.lib_grpcapi;

public interface ShareDevInfoResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ShareDevInfoRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
