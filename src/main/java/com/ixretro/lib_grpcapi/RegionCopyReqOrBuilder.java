/*
 * Read-only accessors shared by RegionCopyReq and its Builder for two UTF-8 string fields.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RegionCopyReqOrBuilder extends MessageLiteOrBuilder {
    String getRegion();

    ByteString getRegionBytes();

    String getRegionCode();

    ByteString getRegionCodeBytes();
}
