/*
 * Declares no accessors of its own; only MessageLiteOrBuilder's inherited methods apply.
 */
package com.ixretro.lib_grpcapi;

public interface AdRatioResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.AdRatioRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
