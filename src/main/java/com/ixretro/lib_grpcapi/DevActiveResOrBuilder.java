package com.ixretro.lib_grpcapi;

/**
 * Implemented by both DevActiveRes and its Builder, so readers can take either a finished message
 * or one still being built. Unset strings read as empty and numbers as zero. did is uint64 held in
 * a signed long, so values above Long.MAX_VALUE come back negative.
 */
public interface DevActiveResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 剩余激活次数
     * </pre>
     *
     * <code>sint32 surplus = 3;</code>
     */
    int getSurplus();

    /**
     * <pre>
     * 公网ip
     * </pre>
     *
     * <code>string public_ip = 4;</code>
     */
    java.lang.String getPublicIp();
    /**
     * <pre>
     * 公网ip
     * </pre>
     *
     * <code>string public_ip = 4;</code>
     */
    com.google.protobuf.ByteString
    getPublicIpBytes();

    /**
     * <pre>
     * did
     * </pre>
     *
     * <code>uint64 did = 5;</code>
     */
    long getDid();

    /**
     * <pre>
     * 设备名称
     * </pre>
     *
     * <code>string dev_name = 6;</code>
     */
    java.lang.String getDevName();
    /**
     * <pre>
     * 设备名称
     * </pre>
     *
     * <code>string dev_name = 6;</code>
     */
    com.google.protobuf.ByteString
    getDevNameBytes();

    /**
     * <pre>
     * 设备密码
     * </pre>
     *
     * <code>string dev_password = 7;</code>
     */
    java.lang.String getDevPassword();
    /**
     * <pre>
     * 设备密码
     * </pre>
     *
     * <code>string dev_password = 7;</code>
     */
    com.google.protobuf.ByteString
    getDevPasswordBytes();

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type_name = 8;</code>
     */
    java.lang.String getDevTypeName();
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type_name = 8;</code>
     */
    com.google.protobuf.ByteString
    getDevTypeNameBytes();

    /**
     * <pre>
     * 系统时间戳
     * </pre>
     *
     * <code>sint64 system_time = 9;</code>
     */
    long getSystemTime();
}
