package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ThirdLoginResOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Use this to detect an unset field, because getLoginRes returns the default instance rather
     * than null.
     */
    boolean hasLoginRes();

    LoginRes getLoginRes();

    /**
     * <code>string bind_token = 2;</code>
     * @return The bindToken.
     */
    String getBindToken();
    /**
     * <code>string bind_token = 2;</code>
     * @return The bytes for bindToken.
     */
    ByteString
    getBindTokenBytes();

    /**
     * <code>bool need_bind_phone = 3;</code>
     * @return The needBindPhone.
     */
    boolean getNeedBindPhone();
}
