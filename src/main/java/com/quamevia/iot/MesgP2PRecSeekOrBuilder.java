package com.quamevia.iot;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The uint32 time is held in an int, so values above 2147483647 read as negative.
 */
public interface MesgP2PRecSeekOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>uint32 time = 1;</code>
     *
     * @return The time.
     */
    int getTime();
}
