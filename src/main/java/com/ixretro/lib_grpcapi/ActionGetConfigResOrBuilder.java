/*
 * Shared read view for ActionGetConfigRes and its Builder, which both implement it; it adds no
 * accessors.
 */
package com.ixretro.lib_grpcapi;

public interface ActionGetConfigResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ActionGetConfigRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
