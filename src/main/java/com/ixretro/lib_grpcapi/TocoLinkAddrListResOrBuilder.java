/*
 * Read accessors shared by the message and its Builder, so callers can read rows, token, checksum
 * and expiry from either.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TocoLinkAddrListResOrBuilder extends MessageLiteOrBuilder {
    long getExpireSeconds();

    /**
     * Valid indexes run from zero to getListCount() minus one.
     */
    TocoLinkAddrListRes.Row getList(int i);

    int getListCount();

    List<TocoLinkAddrListRes.Row> getListList();

    String getToken();

    ByteString getTokenBytes();

    String getTokenChecksum();

    ByteString getTokenChecksumBytes();
}
