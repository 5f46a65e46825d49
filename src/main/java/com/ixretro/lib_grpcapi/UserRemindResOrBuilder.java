/*
 * Read view shared by UserRemindRes and its Builder; adds no accessors.
 */
package com.ixretro.lib_grpcapi;

public interface UserRemindResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.UserRemindRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
