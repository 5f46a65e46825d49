package com.ixretro.lib_grpcapi;

public  final class DevActiveRes extends
        com.google.protobuf.GeneratedMessageLite<
                DevActiveRes, DevActiveRes.Builder> implements
        DevActiveResOrBuilder {
    private DevActiveRes() {
        publicIp_ = "";
        devName_ = "";
        devPassword_ = "";
        devTypeName_ = "";
    }
    public static final int SURPLUS_FIELD_NUMBER = 3;
    private int surplus_;
    /**
     * <pre>
     * 剩余激活次数
     * </pre>
     *
     * <code>sint32 surplus = 3;</code>
     */
    public int getSurplus() {
        return surplus_;
    }
    private void setSurplus(int value) {
        surplus_ = value;
    }
    private void clearSurplus() {
        surplus_ = 0;
    }

    public static final int PUBLIC_IP_FIELD_NUMBER = 4;
    private java.lang.String publicIp_;
    /**
     * <pre>
     * 公网ip
     * </pre>
     *
     * <code>string public_ip = 4;</code>
     */
    public java.lang.String getPublicIp() {
        return publicIp_;
    }
    /**
     * <pre>
     * 公网ip
     * </pre>
     *
     * <code>string public_ip = 4;</code>
     */
    public com.google.protobuf.ByteString getPublicIpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(publicIp_);
    }
    /**
     * <pre>
     * 公网ip
     * </pre>
     *
     * <code>string public_ip = 4;</code>
     */
    private void setPublicIp(
            java.lang.String value) {
        value.getClass();

        publicIp_ = value;
    }
    /**
     * <pre>
     * 公网ip
     * </pre>
     *
     * <code>string public_ip = 4;</code>
     */
    private void clearPublicIp() {

        publicIp_ = getDefaultInstance().getPublicIp();
    }
    /**
     * <pre>
     * 公网ip
     * </pre>
     *
     * <code>string public_ip = 4;</code>
     */
    private void setPublicIpBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        publicIp_ = value.toStringUtf8();
    }

    public static final int DID_FIELD_NUMBER = 5;
    private long did_;
    /**
     * <pre>
     * did
     * </pre>
     *
     * <code>uint64 did = 5;</code>
     */
    public long getDid() {
        return did_;
    }
    /**
     * <pre>
     * did
     * </pre>
     *
     * <code>uint64 did = 5;</code>
     */
    private void setDid(long value) {

        did_ = value;
    }
    /**
     * <pre>
     * did
     * </pre>
     *
     * <code>uint64 did = 5;</code>
     */
    private void clearDid() {

        did_ = 0L;
    }

    public static final int DEV_NAME_FIELD_NUMBER = 6;
    private java.lang.String devName_;
    /**
     * <pre>
     * 设备名称
     * </pre>
     *
     * <code>string dev_name = 6;</code>
     */
    public java.lang.String getDevName() {
        return devName_;
    }
    /**
     * <pre>
     * 设备名称
     * </pre>
     *
     * <code>string dev_name = 6;</code>
     */
    public com.google.protobuf.ByteString getDevNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(devName_);
    }
    /**
     * <pre>
     * 设备名称
     * </pre>
     *
     * <code>string dev_name = 6;</code>
     */
    private void setDevName(
            java.lang.String value) {
        value.getClass();

        devName_ = value;
    }
    /**
     * <pre>
     * 设备名称
     * </pre>
     *
     * <code>string dev_name = 6;</code>
     */
    private void clearDevName() {

        devName_ = getDefaultInstance().getDevName();
    }
    /**
     * <pre>
     * 设备名称
     * </pre>
     *
     * <code>string dev_name = 6;</code>
     */
    private void setDevNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        devName_ = value.toStringUtf8();
    }

    public static final int DEV_PASSWORD_FIELD_NUMBER = 7;
    private java.lang.String devPassword_;
    /**
     * <pre>
     * 设备密码
     * </pre>
     *
     * <code>string dev_password = 7;</code>
     */
    public java.lang.String getDevPassword() {
        return devPassword_;
    }
    /**
     * <pre>
     * 设备密码
     * </pre>
     *
     * <code>string dev_password = 7;</code>
     */
    public com.google.protobuf.ByteString getDevPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(devPassword_);
    }
    /**
     * <pre>
     * 设备密码
     * </pre>
     *
     * <code>string dev_password = 7;</code>
     */
    private void setDevPassword(
            java.lang.String value) {
        value.getClass();

        devPassword_ = value;
    }
    /**
     * <pre>
     * 设备密码
     * </pre>
     *
     * <code>string dev_password = 7;</code>
     */
    private void clearDevPassword() {

        devPassword_ = getDefaultInstance().getDevPassword();
    }
    /**
     * <pre>
     * 设备密码
     * </pre>
     *
     * <code>string dev_password = 7;</code>
     */
    private void setDevPasswordBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        devPassword_ = value.toStringUtf8();
    }

    public static final int DEV_TYPE_NAME_FIELD_NUMBER = 8;
    private java.lang.String devTypeName_;
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type_name = 8;</code>
     */
    public java.lang.String getDevTypeName() {
        return devTypeName_;
    }
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type_name = 8;</code>
     */
    public com.google.protobuf.ByteString getDevTypeNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(devTypeName_);
    }
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type_name = 8;</code>
     */
    private void setDevTypeName(
            java.lang.String value) {
        value.getClass();

        devTypeName_ = value;
    }
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type_name = 8;</code>
     */
    private void clearDevTypeName() {

        devTypeName_ = getDefaultInstance().getDevTypeName();
    }
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string dev_type_name = 8;</code>
     */
    private void setDevTypeNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        devTypeName_ = value.toStringUtf8();
    }

    public static final int SYSTEM_TIME_FIELD_NUMBER = 9;
    private long systemTime_;
    /**
     * <pre>
     * 系统时间戳
     * </pre>
     *
     * <code>sint64 system_time = 9;</code>
     */
    public long getSystemTime() {
        return systemTime_;
    }
    /**
     * <pre>
     * 系统时间戳
     * </pre>
     *
     * <code>sint64 system_time = 9;</code>
     */
    private void setSystemTime(long value) {

        systemTime_ = value;
    }
    /**
     * <pre>
     * 系统时间戳
     * </pre>
     *
     * <code>sint64 system_time = 9;</code>
     */
    private void clearSystemTime() {

        systemTime_ = 0L;
    }

    public static DevActiveRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevActiveRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevActiveRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevActiveRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevActiveRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevActiveRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevActiveRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevActiveRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevActiveRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DevActiveRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevActiveRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevActiveRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DevActiveRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DevActiveRes, Builder> implements
            DevActiveResOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.DevActiveRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 剩余激活次数
         * </pre>
         *
         * <code>sint32 surplus = 3;</code>
         */
        public int getSurplus() {
            return instance.getSurplus();
        }
        /**
         * <pre>
         * 剩余激活次数
         * </pre>
         *
         * <code>sint32 surplus = 3;</code>
         */
        public Builder setSurplus(int value) {
            copyOnWrite();
            instance.setSurplus(value);
            return this;
        }
        /**
         * <pre>
         * 剩余激活次数
         * </pre>
         *
         * <code>sint32 surplus = 3;</code>
         */
        public Builder clearSurplus() {
            copyOnWrite();
            instance.clearSurplus();
            return this;
        }

        /**
         * <pre>
         * 公网ip
         * </pre>
         *
         * <code>string public_ip = 4;</code>
         */
        public java.lang.String getPublicIp() {
            return instance.getPublicIp();
        }
        /**
         * <pre>
         * 公网ip
         * </pre>
         *
         * <code>string public_ip = 4;</code>
         */
        public com.google.protobuf.ByteString
        getPublicIpBytes() {
            return instance.getPublicIpBytes();
        }
        /**
         * <pre>
         * 公网ip
         * </pre>
         *
         * <code>string public_ip = 4;</code>
         */
        public Builder setPublicIp(
                java.lang.String value) {
            copyOnWrite();
            instance.setPublicIp(value);
            return this;
        }
        /**
         * <pre>
         * 公网ip
         * </pre>
         *
         * <code>string public_ip = 4;</code>
         */
        public Builder clearPublicIp() {
            copyOnWrite();
            instance.clearPublicIp();
            return this;
        }
        /**
         * <pre>
         * 公网ip
         * </pre>
         *
         * <code>string public_ip = 4;</code>
         */
        public Builder setPublicIpBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPublicIpBytes(value);
            return this;
        }

        /**
         * <pre>
         * did
         * </pre>
         *
         * <code>uint64 did = 5;</code>
         */
        public long getDid() {
            return instance.getDid();
        }
        /**
         * <pre>
         * did
         * </pre>
         *
         * <code>uint64 did = 5;</code>
         */
        public Builder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }
        /**
         * <pre>
         * did
         * </pre>
         *
         * <code>uint64 did = 5;</code>
         */
        public Builder clearDid() {
            copyOnWrite();
            instance.clearDid();
            return this;
        }

        /**
         * <pre>
         * 设备名称
         * </pre>
         *
         * <code>string dev_name = 6;</code>
         */
        public java.lang.String getDevName() {
            return instance.getDevName();
        }
        /**
         * <pre>
         * 设备名称
         * </pre>
         *
         * <code>string dev_name = 6;</code>
         */
        public com.google.protobuf.ByteString
        getDevNameBytes() {
            return instance.getDevNameBytes();
        }
        /**
         * <pre>
         * 设备名称
         * </pre>
         *
         * <code>string dev_name = 6;</code>
         */
        public Builder setDevName(
                java.lang.String value) {
            copyOnWrite();
            instance.setDevName(value);
            return this;
        }
        /**
         * <pre>
         * 设备名称
         * </pre>
         *
         * <code>string dev_name = 6;</code>
         */
        public Builder clearDevName() {
            copyOnWrite();
            instance.clearDevName();
            return this;
        }
        /**
         * <pre>
         * 设备名称
         * </pre>
         *
         * <code>string dev_name = 6;</code>
         */
        public Builder setDevNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDevNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 设备密码
         * </pre>
         *
         * <code>string dev_password = 7;</code>
         */
        public java.lang.String getDevPassword() {
            return instance.getDevPassword();
        }
        /**
         * <pre>
         * 设备密码
         * </pre>
         *
         * <code>string dev_password = 7;</code>
         */
        public com.google.protobuf.ByteString
        getDevPasswordBytes() {
            return instance.getDevPasswordBytes();
        }
        /**
         * <pre>
         * 设备密码
         * </pre>
         *
         * <code>string dev_password = 7;</code>
         */
        public Builder setDevPassword(
                java.lang.String value) {
            copyOnWrite();
            instance.setDevPassword(value);
            return this;
        }
        /**
         * <pre>
         * 设备密码
         * </pre>
         *
         * <code>string dev_password = 7;</code>
         */
        public Builder clearDevPassword() {
            copyOnWrite();
            instance.clearDevPassword();
            return this;
        }
        /**
         * <pre>
         * 设备密码
         * </pre>
         *
         * <code>string dev_password = 7;</code>
         */
        public Builder setDevPasswordBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDevPasswordBytes(value);
            return this;
        }

        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type_name = 8;</code>
         */
        public java.lang.String getDevTypeName() {
            return instance.getDevTypeName();
        }
        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type_name = 8;</code>
         */
        public com.google.protobuf.ByteString
        getDevTypeNameBytes() {
            return instance.getDevTypeNameBytes();
        }
        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type_name = 8;</code>
         */
        public Builder setDevTypeName(
                java.lang.String value) {
            copyOnWrite();
            instance.setDevTypeName(value);
            return this;
        }
        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type_name = 8;</code>
         */
        public Builder clearDevTypeName() {
            copyOnWrite();
            instance.clearDevTypeName();
            return this;
        }
        /**
         * <pre>
         * 设备类型
         * </pre>
         *
         * <code>string dev_type_name = 8;</code>
         */
        public Builder setDevTypeNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDevTypeNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 系统时间戳
         * </pre>
         *
         * <code>sint64 system_time = 9;</code>
         */
        public long getSystemTime() {
            return instance.getSystemTime();
        }
        /**
         * <pre>
         * 系统时间戳
         * </pre>
         *
         * <code>sint64 system_time = 9;</code>
         */
        public Builder setSystemTime(long value) {
            copyOnWrite();
            instance.setSystemTime(value);
            return this;
        }
        /**
         * <pre>
         * 系统时间戳
         * </pre>
         *
         * <code>sint64 system_time = 9;</code>
         */
        public Builder clearSystemTime() {
            copyOnWrite();
            instance.clearSystemTime();
            return this;
        }
    }
    @SuppressWarnings("unchecked")
    @java.lang.Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevActiveRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "surplus_",
                        "publicIp_",
                        "did_",
                        "devName_",
                        "devPassword_",
                        "devTypeName_",
                        "systemTime_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0003\t\u0007\u0000\u0000\u0000\u0003\u000f\u0004\u0208" +
                                "\u0005\u0003\u0006\u0208\u0007\u0208\b\u0208\t\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DevActiveRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevActiveRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevActiveRes>(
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


    private static final DevActiveRes DEFAULT_INSTANCE;
    static {
        DevActiveRes defaultInstance = new DevActiveRes();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DevActiveRes.class, defaultInstance);
    }

    public static DevActiveRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevActiveRes> PARSER;

    public static com.google.protobuf.Parser<DevActiveRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
