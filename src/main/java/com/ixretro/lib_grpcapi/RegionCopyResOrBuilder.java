/*
 * Read view of RegionCopyRes; getLoginRes yields the default LoginRes unless hasLoginRes holds.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RegionCopyResOrBuilder extends MessageLiteOrBuilder {
    LoginRes getLoginRes();

    boolean hasLoginRes();
}
