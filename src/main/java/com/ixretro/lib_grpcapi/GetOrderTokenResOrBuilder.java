/*
 * Shared by GetOrderTokenRes and its Builder, and adds no field getters.
 */
package com.ixretro.lib_grpcapi;

public interface GetOrderTokenResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.GetOrderTokenRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
