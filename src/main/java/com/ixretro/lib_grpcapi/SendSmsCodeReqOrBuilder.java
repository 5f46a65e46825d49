/*
 * Read-only accessors shared by SendSmsCodeReq and its Builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SendSmsCodeReqOrBuilder extends MessageLiteOrBuilder {
    String getPhone();

    ByteString getPhoneBytes();

    int getUseForValue();

    /**
     * Implementations return UNRECOGNIZED for numbers VerifyType does not know.
     */
    VerifyType getUseFor();
}
