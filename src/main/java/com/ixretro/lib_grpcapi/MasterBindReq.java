package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class MasterBindReq extends
        GeneratedMessageLite<MasterBindReq, MasterBindReq.Builder> implements
        MasterBindReqOrBuilder {
    private MasterBindReq() {
        deviceToken_ = "";
        devName_ = "";
        keyCode_ = "";
        regionCode_ = "";
    }

    public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
    private String deviceToken_;

    /**
     * <code>string device_token = 1;</code>
     *
     * @return The deviceToken.
     */
    @Override
    public String getDeviceToken() {
        return deviceToken_;
    }

    /**
     * <code>string device_token = 1;</code>
     *
     * @return The bytes for deviceToken.
     */
    @Override
    public com.google.protobuf.ByteString
    getDeviceTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceToken_);
    }

    /**
     * <code>string device_token = 1;</code>
     *
     * @param value The deviceToken to set.
     */
    private void setDeviceToken(
            String value) {
        value.getClass();

        deviceToken_ = value;
    }

    /**
     * <code>string device_token = 1;</code>
     */
    private void clearDeviceToken() {

        deviceToken_ = getDefaultInstance().getDeviceToken();
    }

    /**
     * <code>string device_token = 1;</code>
     *
     * @param value The bytes for deviceToken to set.
     */
    private void setDeviceTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceToken_ = value.toStringUtf8();

    }

    public static final int GROUP_ID_FIELD_NUMBER = 2;
    private int groupId_;

    /**
     * <code>uint32 group_id = 2;</code>
     *
     * @return The groupId.
     */
    @Override
    public int getGroupId() {
        return groupId_;
    }

    /**
     * <code>uint32 group_id = 2;</code>
     *
     * @param value The groupId to set.
     */
    private void setGroupId(int value) {

        groupId_ = value;
    }

    /**
     * <code>uint32 group_id = 2;</code>
     */
    private void clearGroupId() {

        groupId_ = 0;
    }

    public static final int DEV_NAME_FIELD_NUMBER = 3;
    private String devName_;

    /**
     * <code>string dev_name = 3;</code>
     *
     * @return The devName.
     */
    @Override
    public String getDevName() {
        return devName_;
    }

    /**
     * <code>string dev_name = 3;</code>
     *
     * @return The bytes for devName.
     */
    @Override
    public com.google.protobuf.ByteString
    getDevNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(devName_);
    }

    /**
     * <code>string dev_name = 3;</code>
     *
     * @param value The devName to set.
     */
    private void setDevName(
            String value) {
        value.getClass();

        devName_ = value;
    }

    /**
     * <code>string dev_name = 3;</code>
     */
    private void clearDevName() {

        devName_ = getDefaultInstance().getDevName();
    }

    /**
     * <code>string dev_name = 3;</code>
     *
     * @param value The bytes for devName to set.
     */
    private void setDevNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        devName_ = value.toStringUtf8();

    }

    public static final int KEY_CODE_FIELD_NUMBER = 4;
    private String keyCode_;

    /**
     * <pre>
     *每次绑定请求服务分配的key_code信息 KEY码
     * </pre>
     * <p>
     * <code>string key_code = 4;</code>
     *
     * @return The keyCode.
     */
    @Override
    public String getKeyCode() {
        return keyCode_;
    }

    /**
     * <pre>
     *每次绑定请求服务分配的key_code信息 KEY码
     * </pre>
     * <p>
     * <code>string key_code = 4;</code>
     *
     * @return The bytes for keyCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getKeyCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(keyCode_);
    }

    /**
     * <pre>
     *每次绑定请求服务分配的key_code信息 KEY码
     * </pre>
     * <p>
     * <code>string key_code = 4;</code>
     *
     * @param value The keyCode to set.
     */
    private void setKeyCode(
            String value) {
        value.getClass();

        keyCode_ = value;
    }

    /**
     * <pre>
     *每次绑定请求服务分配的key_code信息 KEY码
     * </pre>
     * <p>
     * <code>string key_code = 4;</code>
     */
    private void clearKeyCode() {

        keyCode_ = getDefaultInstance().getKeyCode();
    }

    /**
     * <pre>
     *每次绑定请求服务分配的key_code信息 KEY码
     * </pre>
     * <p>
     * <code>string key_code = 4;</code>
     *
     * @param value The bytes for keyCode to set.
     */
    private void setKeyCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        keyCode_ = value.toStringUtf8();

    }

    public static final int KEY_EXPIRE_TIME_FIELD_NUMBER = 5;
    private long keyExpireTime_;

    /**
     * <pre>
     *key_code的过期时间
     * </pre>
     * <p>
     * <code>sint64 key_expire_time = 5;</code>
     *
     * @return The keyExpireTime.
     */
    @Override
    public long getKeyExpireTime() {
        return keyExpireTime_;
    }

    /**
     * <pre>
     *key_code的过期时间
     * </pre>
     * <p>
     * <code>sint64 key_expire_time = 5;</code>
     *
     * @param value The keyExpireTime to set.
     */
    private void setKeyExpireTime(long value) {

        keyExpireTime_ = value;
    }

    /**
     * <pre>
     *key_code的过期时间
     * </pre>
     * <p>
     * <code>sint64 key_expire_time = 5;</code>
     */
    private void clearKeyExpireTime() {

        keyExpireTime_ = 0L;
    }

    public static final int REGION_CODE_FIELD_NUMBER = 6;
    private String regionCode_;

    /**
     * <pre>
     *服务器所在区域
     * </pre>
     * <p>
     * <code>string region_code = 6;</code>
     *
     * @return The regionCode.
     */
    @Override
    public String getRegionCode() {
        return regionCode_;
    }

    /**
     * <pre>
     *服务器所在区域
     * </pre>
     * <p>
     * <code>string region_code = 6;</code>
     *
     * @return The bytes for regionCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getRegionCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(regionCode_);
    }

    /**
     * <pre>
     *服务器所在区域
     * </pre>
     * <p>
     * <code>string region_code = 6;</code>
     *
     * @param value The regionCode to set.
     */
    private void setRegionCode(
            String value) {
        value.getClass();

        regionCode_ = value;
    }

    /**
     * <pre>
     *服务器所在区域
     * </pre>
     * <p>
     * <code>string region_code = 6;</code>
     */
    private void clearRegionCode() {

        regionCode_ = getDefaultInstance().getRegionCode();
    }

    /**
     * <pre>
     *服务器所在区域
     * </pre>
     * <p>
     * <code>string region_code = 6;</code>
     *
     * @param value The bytes for regionCode to set.
     */
    private void setRegionCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        regionCode_ = value.toStringUtf8();

    }


    public static MasterBindReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterBindReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterBindReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterBindReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterBindReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterBindReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MasterBindReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MasterBindReq, Builder> implements
            MasterBindReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.MasterBindReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string device_token = 1;</code>
         *
         * @return The deviceToken.
         */
        @Override
        public String getDeviceToken() {
            return instance.getDeviceToken();
        }

        /**
         * <code>string device_token = 1;</code>
         *
         * @return The bytes for deviceToken.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceTokenBytes() {
            return instance.getDeviceTokenBytes();
        }

        /**
         * <code>string device_token = 1;</code>
         *
         * @param value The deviceToken to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceToken(
                String value) {
            copyOnWrite();
            instance.setDeviceToken(value);
            return this;
        }

        /**
         * <code>string device_token = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceToken() {
            copyOnWrite();
            instance.clearDeviceToken();
            return this;
        }

        /**
         * <code>string device_token = 1;</code>
         *
         * @param value The bytes for deviceToken to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceTokenBytes(value);
            return this;
        }

        /**
         * <code>uint32 group_id = 2;</code>
         *
         * @return The groupId.
         */
        @Override
        public int getGroupId() {
            return instance.getGroupId();
        }

        /**
         * <code>uint32 group_id = 2;</code>
         *
         * @param value The groupId to set.
         * @return This builder for chaining.
         */
        public Builder setGroupId(int value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        /**
         * <code>uint32 group_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * <code>string dev_name = 3;</code>
         *
         * @return The devName.
         */
        @Override
        public String getDevName() {
            return instance.getDevName();
        }

        /**
         * <code>string dev_name = 3;</code>
         *
         * @return The bytes for devName.
         */
        @Override
        public com.google.protobuf.ByteString
        getDevNameBytes() {
            return instance.getDevNameBytes();
        }

        /**
         * <code>string dev_name = 3;</code>
         *
         * @param value The devName to set.
         * @return This builder for chaining.
         */
        public Builder setDevName(
                String value) {
            copyOnWrite();
            instance.setDevName(value);
            return this;
        }

        /**
         * <code>string dev_name = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDevName() {
            copyOnWrite();
            instance.clearDevName();
            return this;
        }

        /**
         * <code>string dev_name = 3;</code>
         *
         * @param value The bytes for devName to set.
         * @return This builder for chaining.
         */
        public Builder setDevNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDevNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *每次绑定请求服务分配的key_code信息 KEY码
         * </pre>
         * <p>
         * <code>string key_code = 4;</code>
         *
         * @return The keyCode.
         */
        @Override
        public String getKeyCode() {
            return instance.getKeyCode();
        }

        /**
         * <pre>
         *每次绑定请求服务分配的key_code信息 KEY码
         * </pre>
         * <p>
         * <code>string key_code = 4;</code>
         *
         * @return The bytes for keyCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getKeyCodeBytes() {
            return instance.getKeyCodeBytes();
        }

        /**
         * <pre>
         *每次绑定请求服务分配的key_code信息 KEY码
         * </pre>
         * <p>
         * <code>string key_code = 4;</code>
         *
         * @param value The keyCode to set.
         * @return This builder for chaining.
         */
        public Builder setKeyCode(
                String value) {
            copyOnWrite();
            instance.setKeyCode(value);
            return this;
        }

        /**
         * <pre>
         *每次绑定请求服务分配的key_code信息 KEY码
         * </pre>
         * <p>
         * <code>string key_code = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearKeyCode() {
            copyOnWrite();
            instance.clearKeyCode();
            return this;
        }

        /**
         * <pre>
         *每次绑定请求服务分配的key_code信息 KEY码
         * </pre>
         * <p>
         * <code>string key_code = 4;</code>
         *
         * @param value The bytes for keyCode to set.
         * @return This builder for chaining.
         */
        public Builder setKeyCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setKeyCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         *key_code的过期时间
         * </pre>
         * <p>
         * <code>sint64 key_expire_time = 5;</code>
         *
         * @return The keyExpireTime.
         */
        @Override
        public long getKeyExpireTime() {
            return instance.getKeyExpireTime();
        }

        /**
         * <pre>
         *key_code的过期时间
         * </pre>
         * <p>
         * <code>sint64 key_expire_time = 5;</code>
         *
         * @param value The keyExpireTime to set.
         * @return This builder for chaining.
         */
        public Builder setKeyExpireTime(long value) {
            copyOnWrite();
            instance.setKeyExpireTime(value);
            return this;
        }

        /**
         * <pre>
         *key_code的过期时间
         * </pre>
         * <p>
         * <code>sint64 key_expire_time = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearKeyExpireTime() {
            copyOnWrite();
            instance.clearKeyExpireTime();
            return this;
        }

        /**
         * <pre>
         *服务器所在区域
         * </pre>
         * <p>
         * <code>string region_code = 6;</code>
         *
         * @return The regionCode.
         */
        @Override
        public String getRegionCode() {
            return instance.getRegionCode();
        }

        /**
         * <pre>
         *服务器所在区域
         * </pre>
         * <p>
         * <code>string region_code = 6;</code>
         *
         * @return The bytes for regionCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getRegionCodeBytes() {
            return instance.getRegionCodeBytes();
        }

        /**
         * <pre>
         *服务器所在区域
         * </pre>
         * <p>
         * <code>string region_code = 6;</code>
         *
         * @param value The regionCode to set.
         * @return This builder for chaining.
         */
        public Builder setRegionCode(
                String value) {
            copyOnWrite();
            instance.setRegionCode(value);
            return this;
        }

        /**
         * <pre>
         *服务器所在区域
         * </pre>
         * <p>
         * <code>string region_code = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRegionCode() {
            copyOnWrite();
            instance.clearRegionCode();
            return this;
        }

        /**
         * <pre>
         *服务器所在区域
         * </pre>
         * <p>
         * <code>string region_code = 6;</code>
         *
         * @param value The bytes for regionCode to set.
         * @return This builder for chaining.
         */
        public Builder setRegionCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRegionCodeBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MasterBindReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "deviceToken_",
                        "groupId_",
                        "devName_",
                        "keyCode_",
                        "keyExpireTime_",
                        "regionCode_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u000b\u0003\u0208\u0004\u0208\u0005\u0010\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MasterBindReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MasterBindReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MasterBindReq>(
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


    private static final MasterBindReq DEFAULT_INSTANCE;

    static {
        MasterBindReq defaultInstance = new MasterBindReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MasterBindReq.class, defaultInstance);
    }

    public static MasterBindReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MasterBindReq> PARSER;

    public static com.google.protobuf.Parser<MasterBindReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
