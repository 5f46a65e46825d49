package com.ixretro.lib_grpcapi;

/**
 * Read-only view shared by AutoLoginRes and its Builder, so code can read fields from either.
 * Fields never set read as their defaults: uid and expiration as 0, has_password as false.
 */
public interface AutoLoginResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint64 uid = 1;</code>
     */
    long getUid();

    /**
     * <pre>
     *updtoken
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    java.lang.String getToken();
    /**
     * <pre>
     *updtoken
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    com.google.protobuf.ByteString
    getTokenBytes();

    /**
     * <pre>
     *有效期
     * </pre>
     *
     * <code>sint64 expiration = 6;</code>
     */
    long getExpiration();

    /**
     * <pre>
     *成员头像
     * </pre>
     *
     * <code>string image = 7;</code>
     */
    java.lang.String getImage();
    /**
     * <pre>
     *成员头像
     * </pre>
     *
     * <code>string image = 7;</code>
     */
    com.google.protobuf.ByteString
    getImageBytes();

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 8;</code>
     */
    java.lang.String getNickname();
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 8;</code>
     */
    com.google.protobuf.ByteString
    getNicknameBytes();

    /**
     * <code>bool has_password = 9;</code>
     */
    boolean getHasPassword();
}
