package com.quamevia.iot;

public final class MesgOtaRpt extends
        com.google.protobuf.GeneratedMessageLite<
                MesgOtaRpt, MesgOtaRpt.Builder> implements
        MesgOtaRptOrBuilder {
    private MesgOtaRpt() {
        softVer_ = "";
        hardVer_ = "";
        model_ = "";
    }

    public static final int SOFT_VER_FIELD_NUMBER = 1;
    private String softVer_;
    /**
     * <code>string soft_ver = 1;</code>
     */
    @Override
    public String getSoftVer() {
        return softVer_;
    }

    /**
     * <code>string soft_ver = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSoftVerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(softVer_);
    }

    /**
     * <code>string soft_ver = 1;</code>
     */
    private void setSoftVer(
            String value) {
        value.getClass();

        softVer_ = value;
    }

    /**
     * <code>string soft_ver = 1;</code>
     */
    private void clearSoftVer() {

        softVer_ = getDefaultInstance().getSoftVer();
    }

    /**
     * <code>string soft_ver = 1;</code>
     */
    private void setSoftVerBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        softVer_ = value.toStringUtf8();

    }

    public static final int HARD_VER_FIELD_NUMBER = 2;
    private String hardVer_;
    /**
     * <code>string hard_ver = 2;</code>
     */
    @Override
    public String getHardVer() {
        return hardVer_;
    }

    /**
     * <code>string hard_ver = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getHardVerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(hardVer_);
    }

    /**
     * <code>string hard_ver = 2;</code>
     */
    private void setHardVer(
            String value) {
        value.getClass();

        hardVer_ = value;
    }

    /**
     * <code>string hard_ver = 2;</code>
     */
    private void clearHardVer() {

        hardVer_ = getDefaultInstance().getHardVer();
    }

    /**
     * <code>string hard_ver = 2;</code>
     */
    private void setHardVerBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        hardVer_ = value.toStringUtf8();

    }

    public static final int MODEL_FIELD_NUMBER = 3;
    private String model_;
    /**
     * <code>string model = 3;</code>
     */
    @Override
    public String getModel() {
        return model_;
    }

    /**
     * <code>string model = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getModelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(model_);
    }

    /**
     * <code>string model = 3;</code>
     */
    private void setModel(
            String value) {
        value.getClass();

        model_ = value;
    }

    /**
     * <code>string model = 3;</code>
     */
    private void clearModel() {

        model_ = getDefaultInstance().getModel();
    }

    /**
     * <code>string model = 3;</code>
     */
    private void setModelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();

    }

    public static final int STATE_FIELD_NUMBER = 4;
    private int state_;
    /**
     * <code>uint32 state = 4;</code>
     */
    @Override
    public int getState() {
        return state_;
    }

    /**
     * <code>uint32 state = 4;</code>
     */
    private void setState(int value) {

        state_ = value;
    }

    /**
     * <code>uint32 state = 4;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 5;
    private int reason_;
    /**
     * <code>uint32 reason = 5;</code>
     */
    @Override
    public int getReason() {
        return reason_;
    }

    /**
     * <code>uint32 reason = 5;</code>
     */
    private void setReason(int value) {

        reason_ = value;
    }

    /**
     * <code>uint32 reason = 5;</code>
     */
    private void clearReason() {

        reason_ = 0;
    }

    public static final int PROGRESS_FIELD_NUMBER = 6;
    private int progress_;
    /**
     * <code>uint32 progress = 6;</code>
     */
    @Override
    public int getProgress() {
        return progress_;
    }

    /**
     * <code>uint32 progress = 6;</code>
     */
    private void setProgress(int value) {

        progress_ = value;
    }

    /**
     * <code>uint32 progress = 6;</code>
     */
    private void clearProgress() {

        progress_ = 0;
    }

    public static MesgOtaRpt parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MesgOtaRpt parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaRpt parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MesgOtaRpt parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaRpt parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MesgOtaRpt parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaRpt parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgOtaRpt parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaRpt parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MesgOtaRpt parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaRpt parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgOtaRpt parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgOtaRpt prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MesgOtaRpt, Builder> implements
            MesgOtaRptOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string soft_ver = 1;</code>
         */
        @Override
        public String getSoftVer() {
            return instance.getSoftVer();
        }

        /**
         * <code>string soft_ver = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSoftVerBytes() {
            return instance.getSoftVerBytes();
        }

        /**
         * <code>string soft_ver = 1;</code>
         */
        public Builder setSoftVer(
                String value) {
            copyOnWrite();
            instance.setSoftVer(value);
            return this;
        }

        /**
         * <code>string soft_ver = 1;</code>
         */
        public Builder clearSoftVer() {
            copyOnWrite();
            instance.clearSoftVer();
            return this;
        }

        /**
         * <code>string soft_ver = 1;</code>
         */
        public Builder setSoftVerBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSoftVerBytes(value);
            return this;
        }

        /**
         * <code>string hard_ver = 2;</code>
         */
        @Override
        public String getHardVer() {
            return instance.getHardVer();
        }

        /**
         * <code>string hard_ver = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getHardVerBytes() {
            return instance.getHardVerBytes();
        }

        /**
         * <code>string hard_ver = 2;</code>
         */
        public Builder setHardVer(
                String value) {
            copyOnWrite();
            instance.setHardVer(value);
            return this;
        }

        /**
         * <code>string hard_ver = 2;</code>
         */
        public Builder clearHardVer() {
            copyOnWrite();
            instance.clearHardVer();
            return this;
        }

        /**
         * <code>string hard_ver = 2;</code>
         */
        public Builder setHardVerBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setHardVerBytes(value);
            return this;
        }

        /**
         * <code>string model = 3;</code>
         */
        @Override
        public String getModel() {
            return instance.getModel();
        }

        /**
         * <code>string model = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getModelBytes() {
            return instance.getModelBytes();
        }

        /**
         * <code>string model = 3;</code>
         */
        public Builder setModel(
                String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }

        /**
         * <code>string model = 3;</code>
         */
        public Builder clearModel() {
            copyOnWrite();
            instance.clearModel();
            return this;
        }

        /**
         * <code>string model = 3;</code>
         */
        public Builder setModelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setModelBytes(value);
            return this;
        }

        /**
         * <code>uint32 state = 4;</code>
         */
        @Override
        public int getState() {
            return instance.getState();
        }

        /**
         * <code>uint32 state = 4;</code>
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <code>uint32 state = 4;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <code>uint32 reason = 5;</code>
         */
        @Override
        public int getReason() {
            return instance.getReason();
        }

        /**
         * <code>uint32 reason = 5;</code>
         */
        public Builder setReason(int value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        /**
         * <code>uint32 reason = 5;</code>
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }

        /**
         * <code>uint32 progress = 6;</code>
         */
        @Override
        public int getProgress() {
            return instance.getProgress();
        }

        /**
         * <code>uint32 progress = 6;</code>
         */
        public Builder setProgress(int value) {
            copyOnWrite();
            instance.setProgress(value);
            return this;
        }

        /**
         * <code>uint32 progress = 6;</code>
         */
        public Builder clearProgress() {
            copyOnWrite();
            instance.clearProgress();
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
                return new MesgOtaRpt();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "softVer_",
                        "hardVer_",
                        "model_",
                        "state_",
                        "reason_",
                        "progress_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgOtaRpt> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgOtaRpt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<MesgOtaRpt>(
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


    private static final MesgOtaRpt DEFAULT_INSTANCE;

    static {
        MesgOtaRpt defaultInstance = new MesgOtaRpt();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MesgOtaRpt.class, defaultInstance);
    }

    public static MesgOtaRpt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgOtaRpt> PARSER;

    public static com.google.protobuf.Parser<MesgOtaRpt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
