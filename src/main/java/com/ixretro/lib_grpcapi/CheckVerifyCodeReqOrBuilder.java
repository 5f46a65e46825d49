/*
 * Read accessors implemented by both the built request and its builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckVerifyCodeReqOrBuilder extends MessageLiteOrBuilder {
    String getAccount();

    ByteString getAccountBytes();

    /**
     * An unknown stored number comes back as UNRECOGNIZED, while getUseForValue returns the raw
     * number.
     */
    VerifyType getUseFor();

    int getUseForValue();

    String getVerifyCode();

    ByteString getVerifyCodeBytes();
}
