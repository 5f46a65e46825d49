package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by UserRegionsReq and its Builder, so account can be read from either one.
 */
public interface UserRegionsReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 账号
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     *
     * @return The account.
     */
    String getAccount();

    /**
     * <pre>
     * 账号
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     *
     * @return The bytes for account.
     */
    ByteString
    getAccountBytes();
}
