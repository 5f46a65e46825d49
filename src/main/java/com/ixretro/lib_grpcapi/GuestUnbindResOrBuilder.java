/*
 * Read-only view implemented by both GuestUnbindRes and its Builder; it declares no fields.
 */
package com.ixretro.lib_grpcapi;

public interface GuestUnbindResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.GuestUnbindRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
