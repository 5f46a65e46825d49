package com.quamevia.iot;

/**
 * Implemented by both MesgOtaCmd and its Builder, so reads work alike on either; string getters
 * never return null and read as empty when unset.
 */
public interface MesgOtaCmdOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool force = 1;</code>
     */
    boolean getForce();

    /**
     * <code>string url = 2;</code>
     */
    String getUrl();

    /**
     * <code>string url = 2;</code>
     */
    com.google.protobuf.ByteString
    getUrlBytes();

    /**
     * <code>string ver = 3;</code>
     */
    String getVer();

    /**
     * <code>string ver = 3;</code>
     */
    com.google.protobuf.ByteString
    getVerBytes();

    /**
     * <code>string md5 = 4;</code>
     */
    String getMd5();

    /**
     * <code>string md5 = 4;</code>
     */
    com.google.protobuf.ByteString
    getMd5Bytes();
}
