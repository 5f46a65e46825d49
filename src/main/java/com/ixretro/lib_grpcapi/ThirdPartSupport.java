package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ThirdPartSupport extends
        GeneratedMessageLite<ThirdPartSupport, ThirdPartSupport.Builder> implements
        ThirdPartSupportOrBuilder {
    private ThirdPartSupport() {
    }

    public static final int SUPPORT_APPLE_FIELD_NUMBER = 1;
    private boolean supportApple_;
    /**
     * <code>bool support_apple = 1;</code>
     * @return The supportApple.
     */
    @Override
    public boolean getSupportApple() {
        return supportApple_;
    }
    /**
     * <code>bool support_apple = 1;</code>
     * @param value The supportApple to set.
     */
    private void setSupportApple(boolean value) {

        supportApple_ = value;
    }
    /**
     * <code>bool support_apple = 1;</code>
     */
    private void clearSupportApple() {

        supportApple_ = false;
    }

    public static final int SUPPORT_WECHAT_FIELD_NUMBER = 2;
    private boolean supportWechat_;
    /**
     * <code>bool support_wechat = 2;</code>
     * @return The supportWechat.
     */
    @Override
    public boolean getSupportWechat() {
        return supportWechat_;
    }
    /**
     * <code>bool support_wechat = 2;</code>
     * @param value The supportWechat to set.
     */
    private void setSupportWechat(boolean value) {

        supportWechat_ = value;
    }
    /**
     * <code>bool support_wechat = 2;</code>
     */
    private void clearSupportWechat() {

        supportWechat_ = false;
    }

    public static final int SUPPORT_FACEBOOK_FIELD_NUMBER = 3;
    private boolean supportFacebook_;
    /**
     * <code>bool support_facebook = 3;</code>
     * @return The supportFacebook.
     */
    @Override
    public boolean getSupportFacebook() {
        return supportFacebook_;
    }
    /**
     * <code>bool support_facebook = 3;</code>
     * @param value The supportFacebook to set.
     */
    private void setSupportFacebook(boolean value) {

        supportFacebook_ = value;
    }
    /**
     * <code>bool support_facebook = 3;</code>
     */
    private void clearSupportFacebook() {

        supportFacebook_ = false;
    }

    public static final int SUPPORT_TWITTER_FIELD_NUMBER = 4;
    private boolean supportTwitter_;
    /**
     * <code>bool support_twitter = 4;</code>
     * @return The supportTwitter.
     */
    @Override
    public boolean getSupportTwitter() {
        return supportTwitter_;
    }
    /**
     * <code>bool support_twitter = 4;</code>
     * @param value The supportTwitter to set.
     */
    private void setSupportTwitter(boolean value) {

        supportTwitter_ = value;
    }
    /**
     * <code>bool support_twitter = 4;</code>
     */
    private void clearSupportTwitter() {

        supportTwitter_ = false;
    }

    public static ThirdPartSupport parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ThirdPartSupport parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdPartSupport parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ThirdPartSupport parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdPartSupport parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ThirdPartSupport parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdPartSupport parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ThirdPartSupport parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdPartSupport parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdPartSupport parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdPartSupport parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ThirdPartSupport parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ThirdPartSupport prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ThirdPartSupport, Builder> implements
            ThirdPartSupportOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.ThirdPartSupport.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool support_apple = 1;</code>
         * @return The supportApple.
         */
        @Override
        public boolean getSupportApple() {
            return instance.getSupportApple();
        }
        /**
         * <code>bool support_apple = 1;</code>
         * @param value The supportApple to set.
         * @return This builder for chaining.
         */
        public Builder setSupportApple(boolean value) {
            copyOnWrite();
            instance.setSupportApple(value);
            return this;
        }
        /**
         * <code>bool support_apple = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSupportApple() {
            copyOnWrite();
            instance.clearSupportApple();
            return this;
        }

        /**
         * <code>bool support_wechat = 2;</code>
         * @return The supportWechat.
         */
        @Override
        public boolean getSupportWechat() {
            return instance.getSupportWechat();
        }
        /**
         * <code>bool support_wechat = 2;</code>
         * @param value The supportWechat to set.
         * @return This builder for chaining.
         */
        public Builder setSupportWechat(boolean value) {
            copyOnWrite();
            instance.setSupportWechat(value);
            return this;
        }
        /**
         * <code>bool support_wechat = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSupportWechat() {
            copyOnWrite();
            instance.clearSupportWechat();
            return this;
        }

        /**
         * <code>bool support_facebook = 3;</code>
         * @return The supportFacebook.
         */
        @Override
        public boolean getSupportFacebook() {
            return instance.getSupportFacebook();
        }
        /**
         * <code>bool support_facebook = 3;</code>
         * @param value The supportFacebook to set.
         * @return This builder for chaining.
         */
        public Builder setSupportFacebook(boolean value) {
            copyOnWrite();
            instance.setSupportFacebook(value);
            return this;
        }
        /**
         * <code>bool support_facebook = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSupportFacebook() {
            copyOnWrite();
            instance.clearSupportFacebook();
            return this;
        }

        /**
         * <code>bool support_twitter = 4;</code>
         * @return The supportTwitter.
         */
        @Override
        public boolean getSupportTwitter() {
            return instance.getSupportTwitter();
        }
        /**
         * <code>bool support_twitter = 4;</code>
         * @param value The supportTwitter to set.
         * @return This builder for chaining.
         */
        public Builder setSupportTwitter(boolean value) {
            copyOnWrite();
            instance.setSupportTwitter(value);
            return this;
        }
        /**
         * <code>bool support_twitter = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSupportTwitter() {
            copyOnWrite();
            instance.clearSupportTwitter();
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
                return new ThirdPartSupport();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "supportApple_",
                        "supportWechat_",
                        "supportFacebook_",
                        "supportTwitter_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002" +
                                "\u0007\u0003\u0007\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ThirdPartSupport> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdPartSupport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ThirdPartSupport>(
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


    private static final ThirdPartSupport DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ThirdPartSupport();
        GeneratedMessageLite.registerDefaultInstance(
                ThirdPartSupport.class, DEFAULT_INSTANCE);
    }

    public static ThirdPartSupport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ThirdPartSupport> PARSER;

    public static com.google.protobuf.Parser<ThirdPartSupport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
