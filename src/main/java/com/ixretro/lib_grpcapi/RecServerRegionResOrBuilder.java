/*
 * Read-only view of the region code, shared by the built message and its Builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecServerRegionResOrBuilder extends MessageLiteOrBuilder {
    String getRegionCode();

    ByteString getRegionCodeBytes();
}
