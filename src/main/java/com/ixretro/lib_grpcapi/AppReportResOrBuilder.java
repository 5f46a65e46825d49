/*
 * Common type for AppReportRes and its Builder, which declare no fields.
 */
package com.ixretro.lib_grpcapi;

public interface AppReportResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
