/*
 * Adds no accessors beyond MessageLiteOrBuilder; DevAttrsRes and its Builder implement it.
 */
package com.ixretro.lib_grpcapi;

public interface DevAttrsResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DevAttrsRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
