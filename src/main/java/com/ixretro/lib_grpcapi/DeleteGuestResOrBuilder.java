/*
 * Adds no accessors beyond MessageLiteOrBuilder; DeleteGuestRes and its Builder implement it.
 */
package com.ixretro.lib_grpcapi;

public interface DeleteGuestResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DeleteGuestRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
