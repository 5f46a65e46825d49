package com.ixretro.lib_grpcapi;

/**
 * Read-only view shared by DevCheckUpdateRes and its Builder. Unset strings read as empty, never
 * null. For update_policy, getUpdatePolicy maps any number outside 0 to 5 to UNRECOGNIZED, while
 * getUpdatePolicyValue keeps the raw wire number, so 7 stays 7.
 */
public interface DevCheckUpdateResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 version_code = 1;</code>
     */
    int getVersionCode();

    /**
     * <code>string version_name = 2;</code>
     */
    String getVersionName();
    /**
     * <code>string version_name = 2;</code>
     */
    com.google.protobuf.ByteString
    getVersionNameBytes();

    /**
     * <pre>
     *升级信息
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    String getContent();
    /**
     * <pre>
     *升级信息
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    com.google.protobuf.ByteString
    getContentBytes();

    /**
     * <pre>
     *下载地址
     * </pre>
     *
     * <code>string download_url = 4;</code>
     */
    String getDownloadUrl();
    /**
     * <pre>
     *下载地址
     * </pre>
     *
     * <code>string download_url = 4;</code>
     */
    com.google.protobuf.ByteString
    getDownloadUrlBytes();

    /**
     * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
     */
    int getUpdatePolicyValue();
    /**
     * <code>.DevCheckUpdateRes.Policy update_policy = 5;</code>
     */
    DevCheckUpdateRes.Policy getUpdatePolicy();

    /**
     * <pre>
     *文件MD5
     * </pre>
     *
     * <code>string file_md5 = 6;</code>
     */
    String getFileMd5();
    /**
     * <pre>
     *文件MD5
     * </pre>
     *
     * <code>string file_md5 = 6;</code>
     */
    com.google.protobuf.ByteString
    getFileMd5Bytes();
}
