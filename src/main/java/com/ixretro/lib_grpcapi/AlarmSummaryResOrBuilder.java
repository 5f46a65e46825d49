/*
 * Marker interface for pb.rest.AlarmSummaryRes reads; it adds no accessors beyond
 * MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface AlarmSummaryResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.AlarmSummaryRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
