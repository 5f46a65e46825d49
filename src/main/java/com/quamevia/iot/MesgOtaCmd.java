package com.quamevia.iot;

public final class MesgOtaCmd extends
        com.google.protobuf.GeneratedMessageLite<
                MesgOtaCmd, MesgOtaCmd.Builder> implements
        MesgOtaCmdOrBuilder {
    private MesgOtaCmd() {
        url_ = "";
        ver_ = "";
        md5_ = "";
    }

    public static final int FORCE_FIELD_NUMBER = 1;
    private boolean force_;
    /**
     * <code>bool force = 1;</code>
     */
    @Override
    public boolean getForce() {
        return force_;
    }

    /**
     * <code>bool force = 1;</code>
     */
    private void setForce(boolean value) {

        force_ = value;
    }

    /**
     * <code>bool force = 1;</code>
     */
    private void clearForce() {

        force_ = false;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <code>string url = 2;</code>
     */
    @Override
    public String getUrl() {
        return url_;
    }

    /**
     * <code>string url = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }

    /**
     * <code>string url = 2;</code>
     */
    private void setUrl(
            String value) {
        value.getClass();

        url_ = value;
    }

    /**
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <code>string url = 2;</code>
     */
    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int VER_FIELD_NUMBER = 3;
    private String ver_;
    /**
     * <code>string ver = 3;</code>
     */
    @Override
    public String getVer() {
        return ver_;
    }

    /**
     * <code>string ver = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getVerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ver_);
    }

    /**
     * <code>string ver = 3;</code>
     */
    private void setVer(
            String value) {
        value.getClass();

        ver_ = value;
    }

    /**
     * <code>string ver = 3;</code>
     */
    private void clearVer() {

        ver_ = getDefaultInstance().getVer();
    }

    /**
     * <code>string ver = 3;</code>
     */
    private void setVerBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ver_ = value.toStringUtf8();

    }

    public static final int MD5_FIELD_NUMBER = 4;
    private String md5_;
    /**
     * <code>string md5 = 4;</code>
     */
    @Override
    public String getMd5() {
        return md5_;
    }

    /**
     * <code>string md5 = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getMd5Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(md5_);
    }

    /**
     * <code>string md5 = 4;</code>
     */
    private void setMd5(
            String value) {
        value.getClass();

        md5_ = value;
    }

    /**
     * <code>string md5 = 4;</code>
     */
    private void clearMd5() {

        md5_ = getDefaultInstance().getMd5();
    }

    /**
     * <code>string md5 = 4;</code>
     */
    private void setMd5Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        md5_ = value.toStringUtf8();

    }

    public static MesgOtaCmd parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MesgOtaCmd parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaCmd parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MesgOtaCmd parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaCmd parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MesgOtaCmd parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaCmd parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgOtaCmd parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaCmd parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MesgOtaCmd parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaCmd parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgOtaCmd parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgOtaCmd prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MesgOtaCmd, Builder> implements
            MesgOtaCmdOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>bool force = 1;</code>
         */
        @Override
        public boolean getForce() {
            return instance.getForce();
        }

        /**
         * <code>bool force = 1;</code>
         */
        public Builder setForce(boolean value) {
            copyOnWrite();
            instance.setForce(value);
            return this;
        }

        /**
         * <code>bool force = 1;</code>
         */
        public Builder clearForce() {
            copyOnWrite();
            instance.clearForce();
            return this;
        }

        /**
         * <code>string url = 2;</code>
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }

        /**
         * <code>string url = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <code>string url = 2;</code>
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <code>string url = 2;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <code>string url = 2;</code>
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>string ver = 3;</code>
         */
        @Override
        public String getVer() {
            return instance.getVer();
        }

        /**
         * <code>string ver = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getVerBytes() {
            return instance.getVerBytes();
        }

        /**
         * <code>string ver = 3;</code>
         */
        public Builder setVer(
                String value) {
            copyOnWrite();
            instance.setVer(value);
            return this;
        }

        /**
         * <code>string ver = 3;</code>
         */
        public Builder clearVer() {
            copyOnWrite();
            instance.clearVer();
            return this;
        }

        /**
         * <code>string ver = 3;</code>
         */
        public Builder setVerBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVerBytes(value);
            return this;
        }

        /**
         * <code>string md5 = 4;</code>
         */
        @Override
        public String getMd5() {
            return instance.getMd5();
        }

        /**
         * <code>string md5 = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMd5Bytes() {
            return instance.getMd5Bytes();
        }

        /**
         * <code>string md5 = 4;</code>
         */
        public Builder setMd5(
                String value) {
            copyOnWrite();
            instance.setMd5(value);
            return this;
        }

        /**
         * <code>string md5 = 4;</code>
         */
        public Builder clearMd5() {
            copyOnWrite();
            instance.clearMd5();
            return this;
        }

        /**
         * <code>string md5 = 4;</code>
         */
        public Builder setMd5Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMd5Bytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MesgOtaCmd();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "force_",
                        "url_",
                        "ver_",
                        "md5_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgOtaCmd> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgOtaCmd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<MesgOtaCmd>(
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


    private static final MesgOtaCmd DEFAULT_INSTANCE;

    static {
        MesgOtaCmd defaultInstance = new MesgOtaCmd();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MesgOtaCmd.class, defaultInstance);
    }

    public static MesgOtaCmd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgOtaCmd> PARSER;

    public static com.google.protobuf.Parser<MesgOtaCmd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
