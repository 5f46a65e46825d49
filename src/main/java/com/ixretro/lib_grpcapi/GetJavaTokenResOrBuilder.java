/*
 * Shared by GetJavaTokenRes and its Builder, and adds no field getters.
 */
package com.ixretro.lib_grpcapi;

public interface GetJavaTokenResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.GetJavaTokenRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
