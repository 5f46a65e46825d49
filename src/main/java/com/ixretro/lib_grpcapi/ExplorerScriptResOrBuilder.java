package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by ExplorerScriptRes and its Builder, so code can read version and
 * script from either one.
 */
public interface ExplorerScriptResOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 version = 1;</code>
     */
    int getVersion();

    /**
     * <pre>
     *脚本内容字符串。
     *如果暂时没有，则该字段为空字符串。
     * </pre>
     *
     * <code>string script = 2;</code>
     */
    String getScript();

    /**
     * <pre>
     *脚本内容字符串。
     *如果暂时没有，则该字段为空字符串。
     * </pre>
     *
     * <code>string script = 2;</code>
     */
    ByteString
    getScriptBytes();
}
