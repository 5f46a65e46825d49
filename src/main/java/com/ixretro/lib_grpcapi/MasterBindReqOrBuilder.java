package com.ixretro.lib_grpcapi;

/**
 * Read-only view shared by MasterBindReq and its Builder. Unset strings read as "" and unset
 * numbers as 0, never null. group_id is uint32 held in a Java int, so values above 2147483647 read
 * negative (4294967295 reads as -1). Each *Bytes getter re-encodes its string as UTF-8 on every
 * call.
 */
public interface MasterBindReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string device_token = 1;</code>
     *
     * @return The deviceToken.
     */
    String getDeviceToken();

    /**
     * <code>string device_token = 1;</code>
     *
     * @return The bytes for deviceToken.
     */
    com.google.protobuf.ByteString
    getDeviceTokenBytes();

    /**
     * <code>uint32 group_id = 2;</code>
     *
     * @return The groupId.
     */
    int getGroupId();

    /**
     * <code>string dev_name = 3;</code>
     *
     * @return The devName.
     */
    String getDevName();

    /**
     * <code>string dev_name = 3;</code>
     *
     * @return The bytes for devName.
     */
    com.google.protobuf.ByteString
    getDevNameBytes();

    /**
     * <pre>
     *每次绑定请求服务分配的key_code信息 KEY码
     * </pre>
     * <p>
     * <code>string key_code = 4;</code>
     *
     * @return The keyCode.
     */
    String getKeyCode();

    /**
     * <pre>
     *每次绑定请求服务分配的key_code信息 KEY码
     * </pre>
     * <p>
     * <code>string key_code = 4;</code>
     *
     * @return The bytes for keyCode.
     */
    com.google.protobuf.ByteString
    getKeyCodeBytes();

    /**
     * <pre>
     *key_code的过期时间
     * </pre>
     * <p>
     * <code>sint64 key_expire_time = 5;</code>
     *
     * @return The keyExpireTime.
     */
    long getKeyExpireTime();

    /**
     * <pre>
     *服务器所在区域
     * </pre>
     * <p>
     * <code>string region_code = 6;</code>
     *
     * @return The regionCode.
     */
    String getRegionCode();

    /**
     * <pre>
     *服务器所在区域
     * </pre>
     * <p>
     * <code>string region_code = 6;</code>
     *
     * @return The bytes for regionCode.
     */
    com.google.protobuf.ByteString
    getRegionCodeBytes();
}
