/*
 * Read accessors that both DevTypeConfigReq and its Builder implement, for built or unfinished
 * messages.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DevTypeConfigReqOrBuilder extends MessageLiteOrBuilder {
    String getDevTypeName();

    ByteString getDevTypeNameBytes();

    long getDid();

    int getVersion();
}
