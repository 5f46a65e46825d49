/*
 * Read-only accessors shared by SendSmsCodeRes and its Builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SendSmsCodeResOrBuilder extends MessageLiteOrBuilder {
    int getEffectiveTime();

    String getVerifyCode();

    /**
     * Gives the UTF-8 bytes of getVerifyCode, newly encoded on each call.
     */
    ByteString getVerifyCodeBytes();
}
