package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by UserRegion and its Builder, offering the three fields and UTF-8 byte
 * forms of both strings.
 */
public abstract interface UserRegionOrBuilder
        extends MessageLiteOrBuilder {
    public abstract boolean getHasBindDev();

    public abstract String getRegion();

    public abstract ByteString getRegionBytes();

    public abstract String getRegionCode();

    public abstract ByteString getRegionCodeBytes();
}
