package com.ixretro.lib_grpcapi;

public final class RegisterSupport extends
        com.google.protobuf.GeneratedMessageLite<
                RegisterSupport, RegisterSupport.Builder> implements
        RegisterSupportOrBuilder {
    private RegisterSupport() {
    }

    public static final int SUPPORT_PHONE_FIELD_NUMBER = 1;
    private boolean supportPhone_;
    /**
     * <code>bool support_phone = 1;</code>
     * @return The supportPhone.
     */
    @java.lang.Override
    public boolean getSupportPhone() {
        return supportPhone_;
    }
    /**
     * <code>bool support_phone = 1;</code>
     * @param value The supportPhone to set.
     */
    private void setSupportPhone(boolean value) {

        supportPhone_ = value;
    }
    /**
     * <code>bool support_phone = 1;</code>
     */
    private void clearSupportPhone() {

        supportPhone_ = false;
    }

    public static final int SUPPORT_EMAIL_FIELD_NUMBER = 2;
    private boolean supportEmail_;
    /**
     * <code>bool support_email = 2;</code>
     * @return The supportEmail.
     */
    @java.lang.Override
    public boolean getSupportEmail() {
        return supportEmail_;
    }
    /**
     * <code>bool support_email = 2;</code>
     * @param value The supportEmail to set.
     */
    private void setSupportEmail(boolean value) {

        supportEmail_ = value;
    }
    /**
     * <code>bool support_email = 2;</code>
     */
    private void clearSupportEmail() {

        supportEmail_ = false;
    }

    public static RegisterSupport parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RegisterSupport parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterSupport parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RegisterSupport parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterSupport parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RegisterSupport parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterSupport parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RegisterSupport parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegisterSupport parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterSupport parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegisterSupport parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RegisterSupport parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RegisterSupport prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RegisterSupport, Builder> implements
            RegisterSupportOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.RegisterSupport.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool support_phone = 1;</code>
         * @return The supportPhone.
         */
        @java.lang.Override
        public boolean getSupportPhone() {
            return instance.getSupportPhone();
        }
        /**
         * <code>bool support_phone = 1;</code>
         * @param value The supportPhone to set.
         * @return This builder for chaining.
         */
        public Builder setSupportPhone(boolean value) {
            copyOnWrite();
            instance.setSupportPhone(value);
            return this;
        }
        /**
         * <code>bool support_phone = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSupportPhone() {
            copyOnWrite();
            instance.clearSupportPhone();
            return this;
        }

        /**
         * <code>bool support_email = 2;</code>
         * @return The supportEmail.
         */
        @java.lang.Override
        public boolean getSupportEmail() {
            return instance.getSupportEmail();
        }
        /**
         * <code>bool support_email = 2;</code>
         * @param value The supportEmail to set.
         * @return This builder for chaining.
         */
        public Builder setSupportEmail(boolean value) {
            copyOnWrite();
            instance.setSupportEmail(value);
            return this;
        }
        /**
         * <code>bool support_email = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSupportEmail() {
            copyOnWrite();
            instance.clearSupportEmail();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegisterSupport();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "supportPhone_",
                        "supportEmail_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002" +
                                "\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RegisterSupport> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterSupport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RegisterSupport>(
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


    private static final RegisterSupport DEFAULT_INSTANCE;
    static {
        RegisterSupport defaultInstance = new RegisterSupport();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RegisterSupport.class, defaultInstance);
    }

    public static RegisterSupport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RegisterSupport> PARSER;

    public static com.google.protobuf.Parser<RegisterSupport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
