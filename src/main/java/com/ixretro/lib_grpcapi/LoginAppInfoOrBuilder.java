package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by LoginAppInfo and its Builder. Strings are never null because setters
 * reject null and unset fields read as empty. getAppOs maps unknown numbers to UNRECOGNIZED, while
 * getAppOsValue keeps the raw number.
 */
public interface LoginAppInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 包唯一识别名称
     * </pre>
     *
     * <code>string package_name = 3;</code>
     */
    String getPackageName();
    /**
     * <pre>
     * 包唯一识别名称
     * </pre>
     *
     * <code>string package_name = 3;</code>
     */
    ByteString
    getPackageNameBytes();

    /**
     * <code>string app_token = 4;</code>
     */
    String getAppToken();
    /**
     * <code>string app_token = 4;</code>
     */
    ByteString
    getAppTokenBytes();

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>Os app_os = 5;</code>
     */
    @Deprecated
    int getAppOsValue();
    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>Os app_os = 5;</code>
     */
    @Deprecated
    Os getAppOs();

    /**
     * <pre>
     *手机型号信息
     * </pre>
     *
     * <code>string phone_model = 6;</code>
     * @return The phoneModel.
     */
    @Deprecated
    String getPhoneModel();
    /**
     * <pre>
     *手机型号信息
     * </pre>
     *
     * <code>string phone_model = 6;</code>
     * @return The bytes for phoneModel.
     */
    @Deprecated
    ByteString
    getPhoneModelBytes();
}
