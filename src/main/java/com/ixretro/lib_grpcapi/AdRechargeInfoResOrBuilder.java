/*
 * Adds no accessors of its own beyond the protobuf-lite message-or-builder base.
 */
package com.ixretro.lib_grpcapi;

public interface AdRechargeInfoResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.AdRechargeInfoRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
