/*
 * Read view shared by VersionRes and its Builder; adds no accessors.
 */
package com.ixretro.lib_grpcapi;

public interface VersionResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.VersionRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
