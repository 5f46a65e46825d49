/*
 * Declares no accessors of its own; only MessageLiteOrBuilder's inherited methods apply.
 */
package com.ixretro.lib_grpcapi;

public interface AdOrderInfoResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.AdOrderInfoRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
