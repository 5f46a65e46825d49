/*
 * Lets both the response and its builder expose the check result.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckVerifyCodeResOrBuilder extends MessageLiteOrBuilder {
    boolean getCheckResult();
}
