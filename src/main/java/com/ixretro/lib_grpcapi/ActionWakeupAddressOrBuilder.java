/*
 * The message class and its Builder both implement this read interface; it adds no methods, since
 * the message has no fields.
 */
package com.ixretro.lib_grpcapi;

public interface ActionWakeupAddressOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ActionWakeupAddress)
    com.google.protobuf.MessageLiteOrBuilder {
}
