/*
 * Declares no accessors of its own and only extends the base protobuf lite read interface.
 */
package com.ixretro.lib_grpcapi;

public interface ActionWaitBindResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ActionWaitBindRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
