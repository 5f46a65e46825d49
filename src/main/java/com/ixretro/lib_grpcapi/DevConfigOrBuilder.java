/*
 * Declares no field accessors and only inherits the protobuf lite message-or-builder contract.
 */
package com.ixretro.lib_grpcapi;

public interface DevConfigOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DevConfig)
    com.google.protobuf.MessageLiteOrBuilder {
}
