package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserRegionsReq extends
        GeneratedMessageLite<UserRegionsReq, UserRegionsReq.Builder> implements
        UserRegionsReqOrBuilder {
    private UserRegionsReq() {
        account_ = "";
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private String account_;

    /**
     * <pre>
     * 账号
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     *
     * @return The account.
     */
    @Override
    public String getAccount() {
        return account_;
    }

    /**
     * <pre>
     * 账号
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     *
     * @return The bytes for account.
     */
    @Override
    public ByteString
    getAccountBytes() {
        return ByteString.copyFromUtf8(account_);
    }

    /**
     * <pre>
     * 账号
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     *
     * @param value The account to set.
     */
    private void setAccount(
            String value) {
        value.getClass();

        account_ = value;
    }

    /**
     * <pre>
     * 账号
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     */
    private void clearAccount() {

        account_ = getDefaultInstance().getAccount();
    }

    /**
     * <pre>
     * 账号
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     *
     * @param value The bytes for account to set.
     */
    private void setAccountBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        account_ = value.toStringUtf8();

    }

    public static UserRegionsReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserRegionsReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserRegionsReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserRegionsReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserRegionsReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRegionsReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRegionsReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRegionsReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserRegionsReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserRegionsReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserRegionsReq, Builder> implements
            UserRegionsReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 账号
         * </pre>
         * <p>
         * <code>string account = 1;</code>
         *
         * @return The account.
         */
        @Override
        public String getAccount() {
            return instance.getAccount();
        }

        /**
         * <pre>
         * 账号
         * </pre>
         * <p>
         * <code>string account = 1;</code>
         *
         * @return The bytes for account.
         */
        @Override
        public ByteString
        getAccountBytes() {
            return instance.getAccountBytes();
        }

        /**
         * <pre>
         * 账号
         * </pre>
         * <p>
         * <code>string account = 1;</code>
         *
         * @param value The account to set.
         * @return This builder for chaining.
         */
        public Builder setAccount(
                String value) {
            copyOnWrite();
            instance.setAccount(value);
            return this;
        }

        /**
         * <pre>
         * 账号
         * </pre>
         * <p>
         * <code>string account = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAccount() {
            copyOnWrite();
            instance.clearAccount();
            return this;
        }

        /**
         * <pre>
         * 账号
         * </pre>
         * <p>
         * <code>string account = 1;</code>
         *
         * @param value The bytes for account to set.
         * @return This builder for chaining.
         */
        public Builder setAccountBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAccountBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserRegionsReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "account_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserRegionsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRegionsReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserRegionsReq>(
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


    private static final UserRegionsReq DEFAULT_INSTANCE;

    static {
        UserRegionsReq defaultInstance = new UserRegionsReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(UserRegionsReq.class, defaultInstance);
    }

    public static UserRegionsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserRegionsReq> PARSER;

    public static Parser<UserRegionsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
