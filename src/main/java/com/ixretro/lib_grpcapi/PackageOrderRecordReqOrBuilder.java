package com.ixretro.lib_grpcapi;

/**
 * Implemented by PackageOrderRecordReq and its Builder. Unset string fields read as empty, never
 * null. operator is a uint32 carried in a Java int, so 4294967295 reads as -1. Use
 * Integer.toUnsignedLong before comparing or ordering values.
 */
public interface PackageOrderRecordReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * iccid号
     * </pre>
     *
     * <code>string iccid = 1;</code>
     *
     * @return The iccid.
     */
    String getIccid();

    /**
     * <pre>
     * iccid号
     * </pre>
     *
     * <code>string iccid = 1;</code>
     *
     * @return The bytes for iccid.
     */
    com.google.protobuf.ByteString
    getIccidBytes();

    /**
     * <code>string crc_id = 2;</code>
     *
     * @return The crcId.
     */
    String getCrcId();

    /**
     * <code>string crc_id = 2;</code>
     *
     * @return The bytes for crcId.
     */
    com.google.protobuf.ByteString
    getCrcIdBytes();

    /**
     * <pre>
     * 卡运营商
     * </pre>
     *
     * <code>uint32 operator = 3;</code>
     *
     * @return The operator.
     */
    int getOperator();

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type = 4;</code>
     *
     * @return The devType.
     */
    String getDevType();

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type = 4;</code>
     *
     * @return The bytes for devType.
     */
    com.google.protobuf.ByteString
    getDevTypeBytes();
}
