/*
 * Read-only accessors for the recharge config fields, shared by the message and its Builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RechargeCfgOrBuilder extends MessageLiteOrBuilder {
    String getAppletId();

    ByteString getAppletIdBytes();

    String getAppletUrl();

    ByteString getAppletUrlBytes();

    String getH5Url();

    ByteString getH5UrlBytes();

    /**
     * Returns 0 when unset; clearPageType restores 0.
     */
    int getPageType();

    String getRedirect();

    ByteString getRedirectBytes();
}
