/*
 * Read-only view shared by UserMsgRow and its Builder, so code can read the seven fields, with
 * UTF-8 byte forms of the strings, from either without knowing which one it holds.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface UserMsgRowOrBuilder
        extends MessageLiteOrBuilder {
    public abstract String getContent();

    public abstract ByteString getContentBytes();

    public abstract long getCreateTime();

    public abstract int getId();

    public abstract int getMsgType();

    public abstract String getParams();

    public abstract ByteString getParamsBytes();

    public abstract boolean getRead();

    public abstract String getTitle();

    public abstract ByteString getTitleBytes();
}
