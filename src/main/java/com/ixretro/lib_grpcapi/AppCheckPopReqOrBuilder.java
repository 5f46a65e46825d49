package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * popType travels as its enum number. getPopType gives UNRECOGNIZED for unknown numbers;
 * getPopTypeValue keeps them.
 */
public interface AppCheckPopReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The did.
     */
    long getDid();

    /**
     * @return The enum numeric value on the wire for popType.
     */
    int getPopTypeValue();

    /**
     * @return The popType.
     */
    PopPosition getPopType();
}
