/*
 * Marker interface for PackageOrderRecordRes that adds no accessors beyond MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface PackageOrderRecordResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.PackageOrderRecordRes)
    com.google.protobuf.MessageLiteOrBuilder {
}
