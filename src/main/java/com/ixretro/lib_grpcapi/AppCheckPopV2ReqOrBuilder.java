package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Here popType is a plain int with field number 3, not an enum.
 */
public interface AppCheckPopV2ReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The did.
     */
    long getDid();

    /**
     * @return The popType.
     */
    int getPopType();
}
