package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by AppCheckUpdateRes and its Builder. getUpdatePolicy maps any number outside 0
 * to 5 to Policy.UNRECOGNIZED. For example, a wire value of 7 gives UNRECOGNIZED there, while
 * getUpdatePolicyValue still returns 7. Use the Value getter to pass the number on, since
 * getNumber() on UNRECOGNIZED throws IllegalArgumentException. Each Bytes getter builds a new
 * UTF-8 ByteString per call.
 */
public interface AppCheckUpdateResOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ixretro.lib_grpcapi.AppCheckUpdateRes)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 更新策略
     * </pre>
     *
     * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
     * @return The enum numeric value on the wire for updatePolicy.
     */
    int getUpdatePolicyValue();
    /**
     * <pre>
     * 更新策略
     * </pre>
     *
     * <code>.api.AppCheckUpdateRes.Policy update_policy = 1;</code>
     * @return The updatePolicy.
     */
    AppCheckUpdateRes.Policy getUpdatePolicy();

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int32 version_code = 2;</code>
     * @return The versionCode.
     */
    int getVersionCode();

    /**
     * <pre>
     *版本名称
     * </pre>
     *
     * <code>string version_name = 3;</code>
     * @return The versionName.
     */
    String getVersionName();
    /**
     * <pre>
     *版本名称
     * </pre>
     *
     * <code>string version_name = 3;</code>
     * @return The bytes for versionName.
     */
    ByteString
    getVersionNameBytes();

    /**
     * <pre>
     *描述信息
     * </pre>
     *
     * <code>string content = 4;</code>
     * @return The content.
     */
    String getContent();
    /**
     * <pre>
     *描述信息
     * </pre>
     *
     * <code>string content = 4;</code>
     * @return The bytes for content.
     */
    ByteString
    getContentBytes();

    /**
     * <pre>
     *最新版本下载地址
     * </pre>
     *
     * <code>string download_url = 5;</code>
     * @return The downloadUrl.
     */
    String getDownloadUrl();
    /**
     * <pre>
     *最新版本下载地址
     * </pre>
     *
     * <code>string download_url = 5;</code>
     * @return The bytes for downloadUrl.
     */
    ByteString
    getDownloadUrlBytes();
}
