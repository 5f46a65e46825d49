/*
 * Implemented by the field-less SendEmailCodeRes and its Builder; adds nothing beyond
 * MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface SendEmailCodeResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.SendEmailCodeRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
