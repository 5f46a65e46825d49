package com.quamevia.iot;

/**
 * Implemented by both MesgOtaRpt and its Builder. state, reason and progress are uint32 on the
 * wire but Java int here, so values above 2147483647 read as negative.
 */
public interface MesgOtaRptOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string soft_ver = 1;</code>
     */
    String getSoftVer();

    /**
     * <code>string soft_ver = 1;</code>
     */
    com.google.protobuf.ByteString
    getSoftVerBytes();

    /**
     * <code>string hard_ver = 2;</code>
     */
    String getHardVer();

    /**
     * <code>string hard_ver = 2;</code>
     */
    com.google.protobuf.ByteString
    getHardVerBytes();

    /**
     * <code>string model = 3;</code>
     */
    String getModel();

    /**
     * <code>string model = 3;</code>
     */
    com.google.protobuf.ByteString
    getModelBytes();

    /**
     * <code>uint32 state = 4;</code>
     */
    int getState();

    /**
     * <code>uint32 reason = 5;</code>
     */
    int getReason();

    /**
     * <code>uint32 progress = 6;</code>
     */
    int getProgress();
}
