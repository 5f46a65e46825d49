package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 套餐记录请求
 * </pre>
 */
public final class PackageOrderRecordReq extends
        GeneratedMessageLite<PackageOrderRecordReq, PackageOrderRecordReq.Builder> implements
        PackageOrderRecordReqOrBuilder {
    private PackageOrderRecordReq() {
        iccid_ = "";
        crcId_ = "";
        devType_ = "";
    }

    public static final int ICCID_FIELD_NUMBER = 1;
    private String iccid_;

    /**
     * <pre>
     * iccid号
     * </pre>
     *
     * <code>string iccid = 1;</code>
     *
     * @return The iccid.
     */
    @java.lang.Override
    public String getIccid() {
        return iccid_;
    }

    /**
     * <pre>
     * iccid号
     * </pre>
     *
     * <code>string iccid = 1;</code>
     *
     * @return The bytes for iccid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIccidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(iccid_);
    }

    /**
     * <pre>
     * iccid号
     * </pre>
     *
     * <code>string iccid = 1;</code>
     *
     * @param value The iccid to set.
     */
    private void setIccid(
            String value) {
        value.getClass();

        iccid_ = value;
    }

    /**
     * <pre>
     * iccid号
     * </pre>
     *
     * <code>string iccid = 1;</code>
     */
    private void clearIccid() {

        iccid_ = getDefaultInstance().getIccid();
    }

    /**
     * <pre>
     * iccid号
     * </pre>
     *
     * <code>string iccid = 1;</code>
     *
     * @param value The bytes for iccid to set.
     */
    private void setIccidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        iccid_ = value.toStringUtf8();

    }

    public static final int CRC_ID_FIELD_NUMBER = 2;
    private String crcId_;

    /**
     * <code>string crc_id = 2;</code>
     *
     * @return The crcId.
     */
    @java.lang.Override
    public String getCrcId() {
        return crcId_;
    }

    /**
     * <code>string crc_id = 2;</code>
     *
     * @return The bytes for crcId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCrcIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(crcId_);
    }

    /**
     * <code>string crc_id = 2;</code>
     *
     * @param value The crcId to set.
     */
    private void setCrcId(
            String value) {
        value.getClass();

        crcId_ = value;
    }

    /**
     * <code>string crc_id = 2;</code>
     */
    private void clearCrcId() {

        crcId_ = getDefaultInstance().getCrcId();
    }

    /**
     * <code>string crc_id = 2;</code>
     *
     * @param value The bytes for crcId to set.
     */
    private void setCrcIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        crcId_ = value.toStringUtf8();

    }

    public static final int OPERATOR_FIELD_NUMBER = 3;
    private int operator_;

    /**
     * <pre>
     * 卡运营商
     * </pre>
     *
     * <code>uint32 operator = 3;</code>
     *
     * @return The operator.
     */
    @java.lang.Override
    public int getOperator() {
        return operator_;
    }

    /**
     * <pre>
     * 卡运营商
     * </pre>
     *
     * <code>uint32 operator = 3;</code>
     *
     * @param value The operator to set.
     */
    private void setOperator(int value) {

        operator_ = value;
    }

    /**
     * <pre>
     * 卡运营商
     * </pre>
     *
     * <code>uint32 operator = 3;</code>
     */
    private void clearOperator() {

        operator_ = 0;
    }

    public static final int DEV_TYPE_FIELD_NUMBER = 4;
    private String devType_;

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type = 4;</code>
     *
     * @return The devType.
     */
    @java.lang.Override
    public String getDevType() {
        return devType_;
    }

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type = 4;</code>
     *
     * @return The bytes for devType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDevTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(devType_);
    }

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type = 4;</code>
     *
     * @param value The devType to set.
     */
    private void setDevType(
            String value) {
        value.getClass();

        devType_ = value;
    }

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type = 4;</code>
     */
    private void clearDevType() {

        devType_ = getDefaultInstance().getDevType();
    }

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type = 4;</code>
     *
     * @param value The bytes for devType to set.
     */
    private void setDevTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        devType_ = value.toStringUtf8();

    }

    public static PackageOrderRecordReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PackageOrderRecordReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageOrderRecordReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PackageOrderRecordReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageOrderRecordReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PackageOrderRecordReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageOrderRecordReq parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PackageOrderRecordReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PackageOrderRecordReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PackageOrderRecordReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PackageOrderRecordReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PackageOrderRecordReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PackageOrderRecordReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 套餐记录请求
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PackageOrderRecordReq, Builder> implements
            PackageOrderRecordReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.PackageOrderRecordReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * iccid号
         * </pre>
         *
         * <code>string iccid = 1;</code>
         *
         * @return The iccid.
         */
        @java.lang.Override
        public String getIccid() {
            return instance.getIccid();
        }

        /**
         * <pre>
         * iccid号
         * </pre>
         *
         * <code>string iccid = 1;</code>
         *
         * @return The bytes for iccid.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIccidBytes() {
            return instance.getIccidBytes();
        }

        /**
         * <pre>
         * iccid号
         * </pre>
         *
         * <code>string iccid = 1;</code>
         *
         * @param value The iccid to set.
         * @return This builder for chaining.
         */
        public Builder setIccid(
                String value) {
            copyOnWrite();
            instance.setIccid(value);
            return this;
        }

        /**
         * <pre>
         * iccid号
         * </pre>
         *
         * <code>string iccid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIccid() {
            copyOnWrite();
            instance.clearIccid();
            return this;
        }

        /**
         * <pre>
         * iccid号
         * </pre>
         *
         * <code>string iccid = 1;</code>
         *
         * @param value The bytes for iccid to set.
         * @return This builder for chaining.
         */
        public Builder setIccidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIccidBytes(value);
            return this;
        }

        /**
         * <code>string crc_id = 2;</code>
         *
         * @return The crcId.
         */
        @java.lang.Override
        public String getCrcId() {
            return instance.getCrcId();
        }

        /**
         * <code>string crc_id = 2;</code>
         *
         * @return The bytes for crcId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCrcIdBytes() {
            return instance.getCrcIdBytes();
        }

        /**
         * <code>string crc_id = 2;</code>
         *
         * @param value The crcId to set.
         * @return This builder for chaining.
         */
        public Builder setCrcId(
                String value) {
            copyOnWrite();
            instance.setCrcId(value);
            return this;
        }

        /**
         * <code>string crc_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCrcId() {
            copyOnWrite();
            instance.clearCrcId();
            return this;
        }

        /**
         * <code>string crc_id = 2;</code>
         *
         * @param value The bytes for crcId to set.
         * @return This builder for chaining.
         */
        public Builder setCrcIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCrcIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 卡运营商
         * </pre>
         *
         * <code>uint32 operator = 3;</code>
         *
         * @return The operator.
         */
        @java.lang.Override
        public int getOperator() {
            return instance.getOperator();
        }

        /**
         * <pre>
         * 卡运营商
         * </pre>
         *
         * <code>uint32 operator = 3;</code>
         *
         * @param value The operator to set.
         * @return This builder for chaining.
         */
        public Builder setOperator(int value) {
            copyOnWrite();
            instance.setOperator(value);
            return this;
        }

        /**
         * <pre>
         * 卡运营商
         * </pre>
         *
         * <code>uint32 operator = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperator() {
            copyOnWrite();
            instance.clearOperator();
            return this;
        }

        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type = 4;</code>
         *
         * @return The devType.
         */
        @java.lang.Override
        public String getDevType() {
            return instance.getDevType();
        }

        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type = 4;</code>
         *
         * @return The bytes for devType.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDevTypeBytes() {
            return instance.getDevTypeBytes();
        }

        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type = 4;</code>
         *
         * @param value The devType to set.
         * @return This builder for chaining.
         */
        public Builder setDevType(
                String value) {
            copyOnWrite();
            instance.setDevType(value);
            return this;
        }

        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDevType() {
            copyOnWrite();
            instance.clearDevType();
            return this;
        }

        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type = 4;</code>
         *
         * @param value The bytes for devType to set.
         * @return This builder for chaining.
         */
        public Builder setDevTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDevTypeBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PackageOrderRecordReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "iccid_",
                        "crcId_",
                        "operator_",
                        "devType_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u000b\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PackageOrderRecordReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PackageOrderRecordReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PackageOrderRecordReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final PackageOrderRecordReq DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so we don't need to do anything.
        PackageOrderRecordReq defaultInstance = new PackageOrderRecordReq();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PackageOrderRecordReq.class, defaultInstance);
    }

    public static PackageOrderRecordReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PackageOrderRecordReq> PARSER;

    public static com.google.protobuf.Parser<PackageOrderRecordReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
