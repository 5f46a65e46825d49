package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ThirdLoginRes extends
        GeneratedMessageLite<ThirdLoginRes, ThirdLoginRes.Builder> implements
        ThirdLoginResOrBuilder {
    private ThirdLoginRes() {
        bindToken_ = "";
    }

    public static final int LOGIN_RES_FIELD_NUMBER = 1;
    private LoginRes loginRes_;

    public boolean hasLoginRes() {
        return loginRes_ != null;
    }

    public LoginRes getLoginRes() {
        return loginRes_ == null ? LoginRes.getDefaultInstance() : loginRes_;
    }

    private void setLoginRes(LoginRes value) {
        value.getClass();
        loginRes_ = value;
    }

    private void mergeLoginRes(LoginRes value) {
        value.getClass();
        if (loginRes_ != null &&
                loginRes_ != LoginRes.getDefaultInstance()) {
            loginRes_ =
                    LoginRes.newBuilder(loginRes_).mergeFrom(value).buildPartial();
        } else {
            loginRes_ = value;
        }
    }

    public static final int BIND_TOKEN_FIELD_NUMBER = 2;
    private String bindToken_;
    /**
     * <code>string bind_token = 2;</code>
     * @return The bindToken.
     */
    @Override
    public String getBindToken() {
        return bindToken_;
    }
    /**
     * <code>string bind_token = 2;</code>
     * @return The bytes for bindToken.
     */
    @Override
    public ByteString
    getBindTokenBytes() {
        return ByteString.copyFromUtf8(bindToken_);
    }
    /**
     * <code>string bind_token = 2;</code>
     * @param value The bindToken to set.
     */
    private void setBindToken(
            String value) {
        value.getClass();

        bindToken_ = value;
    }
    /**
     * <code>string bind_token = 2;</code>
     */
    private void clearBindToken() {

        bindToken_ = getDefaultInstance().getBindToken();
    }
    /**
     * <code>string bind_token = 2;</code>
     * @param value The bytes for bindToken to set.
     */
    private void setBindTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        bindToken_ = value.toStringUtf8();

    }

    public static final int NEED_BIND_PHONE_FIELD_NUMBER = 3;
    private boolean needBindPhone_;
    /**
     * <code>bool need_bind_phone = 3;</code>
     * @return The needBindPhone.
     */
    @Override
    public boolean getNeedBindPhone() {
        return needBindPhone_;
    }
    /**
     * <code>bool need_bind_phone = 3;</code>
     * @param value The needBindPhone to set.
     */
    private void setNeedBindPhone(boolean value) {

        needBindPhone_ = value;
    }
    /**
     * <code>bool need_bind_phone = 3;</code>
     */
    private void clearNeedBindPhone() {

        needBindPhone_ = false;
    }

    private void clearLoginRes() {
        loginRes_ = null;
    }

    public static ThirdLoginRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdLoginRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdLoginRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ThirdLoginRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ThirdLoginRes, Builder> implements
            ThirdLoginResOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.ThirdLoginRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasLoginRes() {
            return instance.hasLoginRes();
        }

        @Override
        public LoginRes getLoginRes() {
            return instance.getLoginRes();
        }

        public Builder setLoginRes(LoginRes value) {
            copyOnWrite();
            instance.setLoginRes(value);
            return this;
        }

        public Builder setLoginRes(
                LoginRes.Builder builderForValue) {
            copyOnWrite();
            instance.setLoginRes(builderForValue.build());
            return this;
        }

        public Builder mergeLoginRes(LoginRes value) {
            copyOnWrite();
            instance.mergeLoginRes(value);
            return this;
        }

        public Builder clearLoginRes() {
            copyOnWrite();
            instance.clearLoginRes();
            return this;
        }

        /**
         * <code>string bind_token = 2;</code>
         * @return The bindToken.
         */
        @Override
        public String getBindToken() {
            return instance.getBindToken();
        }
        /**
         * <code>string bind_token = 2;</code>
         * @return The bytes for bindToken.
         */
        @Override
        public ByteString
        getBindTokenBytes() {
            return instance.getBindTokenBytes();
        }
        /**
         * <code>string bind_token = 2;</code>
         * @param value The bindToken to set.
         * @return This builder for chaining.
         */
        public Builder setBindToken(
                String value) {
            copyOnWrite();
            instance.setBindToken(value);
            return this;
        }
        /**
         * <code>string bind_token = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearBindToken() {
            copyOnWrite();
            instance.clearBindToken();
            return this;
        }
        /**
         * <code>string bind_token = 2;</code>
         * @param value The bytes for bindToken to set.
         * @return This builder for chaining.
         */
        public Builder setBindTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBindTokenBytes(value);
            return this;
        }

        /**
         * <code>bool need_bind_phone = 3;</code>
         * @return The needBindPhone.
         */
        @Override
        public boolean getNeedBindPhone() {
            return instance.getNeedBindPhone();
        }
        /**
         * <code>bool need_bind_phone = 3;</code>
         * @param value The needBindPhone to set.
         * @return This builder for chaining.
         */
        public Builder setNeedBindPhone(boolean value) {
            copyOnWrite();
            instance.setNeedBindPhone(value);
            return this;
        }
        /**
         * <code>bool need_bind_phone = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearNeedBindPhone() {
            copyOnWrite();
            instance.clearNeedBindPhone();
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
                return new ThirdLoginRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "loginRes_",
                        "bindToken_",
                        "needBindPhone_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002" +
                                "\u0208\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ThirdLoginRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdLoginRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ThirdLoginRes>(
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


    private static final ThirdLoginRes DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ThirdLoginRes();
        GeneratedMessageLite.registerDefaultInstance(
                ThirdLoginRes.class, DEFAULT_INSTANCE);
    }

    public static ThirdLoginRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ThirdLoginRes> PARSER;

    public static com.google.protobuf.Parser<ThirdLoginRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
