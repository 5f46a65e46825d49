/*
 * Empty read view that PartRefundRes and its Builder both implement, since that message declares
 * no fields.
 */
package com.ixretro.lib_grpcapi;

public interface PartRefundResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.PartRefundRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
