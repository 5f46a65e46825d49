/*
 * Adds no accessors beyond MessageLiteOrBuilder; DelDevAlertsRes and its Builder implement it.
 */
package com.ixretro.lib_grpcapi;

public interface DelDevAlertsResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DelDevAlertsRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
