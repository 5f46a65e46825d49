/*
 * Read view shared by the field-less response and its builder.
 */
package com.ixretro.lib_grpcapi;

public interface RegisterResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
