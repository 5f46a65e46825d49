package com.quamevia.iot;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MesgP2PRecPlay and its Builder; unset date and time read as empty
 * strings.
 */
public interface MesgP2PRecPlayOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string date = 1;</code>
     *
     * @return The date.
     */
    String getDate();

    /**
     * <code>string date = 1;</code>
     *
     * @return The bytes for date.
     */
    ByteString
    getDateBytes();

    /**
     * <code>string time = 2;</code>
     *
     * @return The time.
     */
    String getTime();

    /**
     * <code>string time = 2;</code>
     *
     * @return The bytes for time.
     */
    ByteString
    getTimeBytes();
}
