/*
 * Declares no accessors of its own beyond those inherited from MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface RenameGuestRemarkResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.RenameGuestRemarkRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
