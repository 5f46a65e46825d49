/*
 * Read-only accessors implemented by both DevTypeByTokenRes and its Builder, whose getters forward
 * to the message it is building.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DevTypeByTokenResOrBuilder extends MessageLiteOrBuilder {
    int getBindStatus();

    int getCateId();

    String getCateName();

    ByteString getCateNameBytes();

    int getConfigId();

    String getCrcId();

    ByteString getCrcIdBytes();

    DevTypeConfig getCustDefCfg();

    int getCustDefCfgId();

    DevTypeConfig getDevConfig();

    String getDevTypeName();

    ByteString getDevTypeNameBytes();

    long getDid();

    String getRegion();

    ByteString getRegionBytes();

    String getRegionCode();

    ByteString getRegionCodeBytes();

    boolean getSupportRegion();

    /**
     * Only the two config fields have presence checks, since their getters return the
     * DevTypeConfig default instance when the field was never set.
     */
    boolean hasCustDefCfg();

    boolean hasDevConfig();
}
