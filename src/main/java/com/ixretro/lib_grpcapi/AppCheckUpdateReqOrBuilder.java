package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by AppCheckUpdateReq and its Builder. getOs returns Os.UNRECOGNIZED where
 * Os.forNumber finds no match, while getOsValue keeps the raw number. getPackageNameBytes
 * re-encodes UTF-8 on every call.
 */
public interface AppCheckUpdateReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ixretro.lib_grpcapi.AppCheckUpdateReq)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 操作系统
     * </pre>
     *
     * <code>.api.Os os = 1;</code>
     * @return The enum numeric value on the wire for os.
     */
    int getOsValue();
    /**
     * <pre>
     * 操作系统
     * </pre>
     *
     * <code>.api.Os os = 1;</code>
     * @return The os.
     */
    Os getOs();

    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 2;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 2;</code>
     * @return The bytes for packageName.
     */
    ByteString
    getPackageNameBytes();
}
