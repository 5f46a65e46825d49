package com.ixretro.lib_grpcapi;

public final class AutoLoginRes extends
        com.google.protobuf.GeneratedMessageLite<
                AutoLoginRes, AutoLoginRes.Builder> implements
        AutoLoginResOrBuilder {
    private AutoLoginRes() {
        token_ = "";
        image_ = "";
        nickname_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    /**
     * <code>uint64 uid = 1;</code>
     */
    @Override
    public long getUid() {
        return uid_;
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private String token_;
    /**
     * <pre>
     *updtoken
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    @Override
    public java.lang.String getToken() {
        return token_;
    }
    /**
     * <pre>
     *updtoken
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    /**
     * <pre>
     *updtoken
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    private void setToken(
            String value) {
        value.getClass();

        token_ = value;
    }
    /**
     * <pre>
     *updtoken
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }
    /**
     * <pre>
     *updtoken
     * </pre>
     *
     * <code>string token = 2;</code>
     */
    private void setTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int EXPIRATION_FIELD_NUMBER = 6;
    private long expiration_;
    /**
     * <pre>
     *有效期
     * </pre>
     *
     * <code>sint64 expiration = 6;</code>
     */
    @Override
    public long getExpiration() {
        return expiration_;
    }
    /**
     * <pre>
     *有效期
     * </pre>
     *
     * <code>sint64 expiration = 6;</code>
     */
    private void setExpiration(long value) {

        expiration_ = value;
    }
    /**
     * <pre>
     *有效期
     * </pre>
     *
     * <code>sint64 expiration = 6;</code>
     */
    private void clearExpiration() {

        expiration_ = 0L;
    }

    public static final int IMAGE_FIELD_NUMBER = 7;
    private String image_;
    /**
     * <pre>
     *成员头像
     * </pre>
     *
     * <code>string image = 7;</code>
     */
    @Override
    public java.lang.String getImage() {
        return image_;
    }
    /**
     * <pre>
     *成员头像
     * </pre>
     *
     * <code>string image = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getImageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(image_);
    }
    /**
     * <pre>
     *成员头像
     * </pre>
     *
     * <code>string image = 7;</code>
     */
    private void setImage(
            String value) {
        value.getClass();

        image_ = value;
    }
    /**
     * <pre>
     *成员头像
     * </pre>
     *
     * <code>string image = 7;</code>
     */
    private void clearImage() {

        image_ = getDefaultInstance().getImage();
    }
    /**
     * <pre>
     *成员头像
     * </pre>
     *
     * <code>string image = 7;</code>
     */
    private void setImageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();

    }

    public static final int NICKNAME_FIELD_NUMBER = 8;
    private String nickname_;
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 8;</code>
     */
    @Override
    public java.lang.String getNickname() {
        return nickname_;
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNicknameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 8;</code>
     */
    private void setNickname(
            String value) {
        value.getClass();

        nickname_ = value;
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 8;</code>
     */
    private void clearNickname() {

        nickname_ = getDefaultInstance().getNickname();
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nickname = 8;</code>
     */
    private void setNicknameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        nickname_ = value.toStringUtf8();

    }

    public static final int HAS_PASSWORD_FIELD_NUMBER = 9;
    private boolean hasPassword_;
    /**
     * <code>bool has_password = 9;</code>
     */
    @Override
    public boolean getHasPassword() {
        return hasPassword_;
    }
    /**
     * <code>bool has_password = 9;</code>
     */
    private void setHasPassword(boolean value) {

        hasPassword_ = value;
    }
    /**
     * <code>bool has_password = 9;</code>
     */
    private void clearHasPassword() {

        hasPassword_ = false;
    }

    public static AutoLoginRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AutoLoginRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutoLoginRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AutoLoginRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutoLoginRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AutoLoginRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutoLoginRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AutoLoginRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutoLoginRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AutoLoginRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutoLoginRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AutoLoginRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AutoLoginRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *自动登录返回
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AutoLoginRes, Builder> implements
            AutoLoginResOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.AutoLoginRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 uid = 1;</code>
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <code>uint64 uid = 1;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>uint64 uid = 1;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         *updtoken
         * </pre>
         *
         * <code>string token = 2;</code>
         */
        @Override
        public java.lang.String getToken() {
            return instance.getToken();
        }
        /**
         * <pre>
         *updtoken
         * </pre>
         *
         * <code>string token = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <pre>
         *updtoken
         * </pre>
         *
         * <code>string token = 2;</code>
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <pre>
         *updtoken
         * </pre>
         *
         * <code>string token = 2;</code>
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <pre>
         *updtoken
         * </pre>
         *
         * <code>string token = 2;</code>
         */
        public Builder setTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         *有效期
         * </pre>
         *
         * <code>sint64 expiration = 6;</code>
         */
        @Override
        public long getExpiration() {
            return instance.getExpiration();
        }
        /**
         * <pre>
         *有效期
         * </pre>
         *
         * <code>sint64 expiration = 6;</code>
         */
        public Builder setExpiration(long value) {
            copyOnWrite();
            instance.setExpiration(value);
            return this;
        }
        /**
         * <pre>
         *有效期
         * </pre>
         *
         * <code>sint64 expiration = 6;</code>
         */
        public Builder clearExpiration() {
            copyOnWrite();
            instance.clearExpiration();
            return this;
        }

        /**
         * <pre>
         *成员头像
         * </pre>
         *
         * <code>string image = 7;</code>
         */
        @Override
        public java.lang.String getImage() {
            return instance.getImage();
        }
        /**
         * <pre>
         *成员头像
         * </pre>
         *
         * <code>string image = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getImageBytes() {
            return instance.getImageBytes();
        }
        /**
         * <pre>
         *成员头像
         * </pre>
         *
         * <code>string image = 7;</code>
         */
        public Builder setImage(
                String value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }
        /**
         * <pre>
         *成员头像
         * </pre>
         *
         * <code>string image = 7;</code>
         */
        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }
        /**
         * <pre>
         *成员头像
         * </pre>
         *
         * <code>string image = 7;</code>
         */
        public Builder setImageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageBytes(value);
            return this;
        }

        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string nickname = 8;</code>
         */
        @Override
        public java.lang.String getNickname() {
            return instance.getNickname();
        }
        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string nickname = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNicknameBytes() {
            return instance.getNicknameBytes();
        }
        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string nickname = 8;</code>
         */
        public Builder setNickname(
                String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }
        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string nickname = 8;</code>
         */
        public Builder clearNickname() {
            copyOnWrite();
            instance.clearNickname();
            return this;
        }
        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string nickname = 8;</code>
         */
        public Builder setNicknameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNicknameBytes(value);
            return this;
        }

        /**
         * <code>bool has_password = 9;</code>
         */
        @Override
        public boolean getHasPassword() {
            return instance.getHasPassword();
        }
        /**
         * <code>bool has_password = 9;</code>
         */
        public Builder setHasPassword(boolean value) {
            copyOnWrite();
            instance.setHasPassword(value);
            return this;
        }
        /**
         * <code>bool has_password = 9;</code>
         */
        public Builder clearHasPassword() {
            copyOnWrite();
            instance.clearHasPassword();
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AutoLoginRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "token_",
                        "expiration_",
                        "image_",
                        "nickname_",
                        "hasPassword_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\t\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u0208" +
                                "\u0006\u0010\u0007\u0208\b\u0208\t\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AutoLoginRes> parser = PARSER;
                if (parser == null) {
                    synchronized (AutoLoginRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AutoLoginRes>(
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


    private static final AutoLoginRes DEFAULT_INSTANCE;
    static {
        AutoLoginRes defaultInstance = new AutoLoginRes();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AutoLoginRes.class, defaultInstance);
    }

    public static AutoLoginRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AutoLoginRes> PARSER;

    public static com.google.protobuf.Parser<AutoLoginRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
