package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PopDataLive extends
        GeneratedMessageLite<PopDataLive, PopDataLive.Builder> implements
        PopDataLiveOrBuilder {
    private PopDataLive() {
        imgUrl_ = "";
        jumpLink_ = "";
    }
    public static final int IMG_URL_FIELD_NUMBER = 1;
    private String imgUrl_;
    /**
     * <pre>
     * 图片连接地址
     * </pre>
     *
     * <code>string img_url = 1;</code>
     * @return The imgUrl.
     */
    @Override
    public String getImgUrl() {
        return imgUrl_;
    }
    /**
     * <pre>
     * 图片连接地址
     * </pre>
     *
     * <code>string img_url = 1;</code>
     * @return The bytes for imgUrl.
     */
    @Override
    public ByteString
    getImgUrlBytes() {
        return ByteString.copyFromUtf8(imgUrl_);
    }
    /**
     * <pre>
     * 图片连接地址
     * </pre>
     *
     * <code>string img_url = 1;</code>
     * @param value The imgUrl to set.
     */
    private void setImgUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        imgUrl_ = value;
    }
    /**
     * <pre>
     * 图片连接地址
     * </pre>
     *
     * <code>string img_url = 1;</code>
     */
    private void clearImgUrl() {

        imgUrl_ = getDefaultInstance().getImgUrl();
    }
    /**
     * <pre>
     * 图片连接地址
     * </pre>
     *
     * <code>string img_url = 1;</code>
     * @param value The bytes for imgUrl to set.
     */
    private void setImgUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        imgUrl_ = value.toStringUtf8();
    }

    public static final int SUPPORT_CLOSE_FIELD_NUMBER = 2;
    private boolean supportClose_;
    /**
     * <pre>
     * 是否支持关闭
     * </pre>
     *
     * <code>bool support_close = 2;</code>
     * @return The supportClose.
     */
    @Override
    public boolean getSupportClose() {
        return supportClose_;
    }
    /**
     * <pre>
     * 是否支持关闭
     * </pre>
     *
     * <code>bool support_close = 2;</code>
     * @param value The supportClose to set.
     */
    private void setSupportClose(boolean value) {

        supportClose_ = value;
    }
    /**
     * <pre>
     * 是否支持关闭
     * </pre>
     *
     * <code>bool support_close = 2;</code>
     */
    private void clearSupportClose() {

        supportClose_ = false;
    }

    public static final int JUMP_LINK_FIELD_NUMBER = 4;
    private String jumpLink_;
    /**
     * <pre>
     * 跳转连接
     * </pre>
     *
     * <code>string jump_link = 4;</code>
     * @return The jumpLink.
     */
    @Override
    public String getJumpLink() {
        return jumpLink_;
    }
    /**
     * <pre>
     * 跳转连接
     * </pre>
     *
     * <code>string jump_link = 4;</code>
     * @return The bytes for jumpLink.
     */
    @Override
    public ByteString
    getJumpLinkBytes() {
        return ByteString.copyFromUtf8(jumpLink_);
    }
    /**
     * <pre>
     * 跳转连接
     * </pre>
     *
     * <code>string jump_link = 4;</code>
     * @param value The jumpLink to set.
     */
    private void setJumpLink(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        jumpLink_ = value;
    }
    /**
     * <pre>
     * 跳转连接
     * </pre>
     *
     * <code>string jump_link = 4;</code>
     */
    private void clearJumpLink() {

        jumpLink_ = getDefaultInstance().getJumpLink();
    }
    /**
     * <pre>
     * 跳转连接
     * </pre>
     *
     * <code>string jump_link = 4;</code>
     * @param value The bytes for jumpLink to set.
     */
    private void setJumpLinkBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        jumpLink_ = value.toStringUtf8();
    }

    public static PopDataLive parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PopDataLive parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PopDataLive parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PopDataLive parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PopDataLive parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PopDataLive parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PopDataLive parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PopDataLive parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PopDataLive parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PopDataLive parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PopDataLive parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PopDataLive parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PopDataLive.Builder newBuilder() {
        return (PopDataLive.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PopDataLive.Builder newBuilder(PopDataLive prototype) {
        return (PopDataLive.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PopDataLive, PopDataLive.Builder> implements
            PopDataLiveOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 图片连接地址
         * </pre>
         *
         * <code>string img_url = 1;</code>
         * @return The imgUrl.
         */
        @Override
        public String getImgUrl() {
            return instance.getImgUrl();
        }
        /**
         * <pre>
         * 图片连接地址
         * </pre>
         *
         * <code>string img_url = 1;</code>
         * @return The bytes for imgUrl.
         */
        @Override
        public ByteString
        getImgUrlBytes() {
            return instance.getImgUrlBytes();
        }
        /**
         * <pre>
         * 图片连接地址
         * </pre>
         *
         * <code>string img_url = 1;</code>
         * @param value The imgUrl to set.
         * @return This builder for chaining.
         */
        public PopDataLive.Builder setImgUrl(
                String value) {
            copyOnWrite();
            instance.setImgUrl(value);
            return this;
        }
        /**
         * <pre>
         * 图片连接地址
         * </pre>
         *
         * <code>string img_url = 1;</code>
         * @return This builder for chaining.
         */
        public PopDataLive.Builder clearImgUrl() {
            copyOnWrite();
            instance.clearImgUrl();
            return this;
        }
        /**
         * <pre>
         * 图片连接地址
         * </pre>
         *
         * <code>string img_url = 1;</code>
         * @param value The bytes for imgUrl to set.
         * @return This builder for chaining.
         */
        public PopDataLive.Builder setImgUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImgUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * 是否支持关闭
         * </pre>
         *
         * <code>bool support_close = 2;</code>
         * @return The supportClose.
         */
        @Override
        public boolean getSupportClose() {
            return instance.getSupportClose();
        }
        /**
         * <pre>
         * 是否支持关闭
         * </pre>
         *
         * <code>bool support_close = 2;</code>
         * @param value The supportClose to set.
         * @return This builder for chaining.
         */
        public PopDataLive.Builder setSupportClose(boolean value) {
            copyOnWrite();
            instance.setSupportClose(value);
            return this;
        }
        /**
         * <pre>
         * 是否支持关闭
         * </pre>
         *
         * <code>bool support_close = 2;</code>
         * @return This builder for chaining.
         */
        public PopDataLive.Builder clearSupportClose() {
            copyOnWrite();
            instance.clearSupportClose();
            return this;
        }

        /**
         * <pre>
         * 跳转连接
         * </pre>
         *
         * <code>string jump_link = 4;</code>
         * @return The jumpLink.
         */
        @Override
        public String getJumpLink() {
            return instance.getJumpLink();
        }
        /**
         * <pre>
         * 跳转连接
         * </pre>
         *
         * <code>string jump_link = 4;</code>
         * @return The bytes for jumpLink.
         */
        @Override
        public ByteString
        getJumpLinkBytes() {
            return instance.getJumpLinkBytes();
        }
        /**
         * <pre>
         * 跳转连接
         * </pre>
         *
         * <code>string jump_link = 4;</code>
         * @param value The jumpLink to set.
         * @return This builder for chaining.
         */
        public PopDataLive.Builder setJumpLink(
                String value) {
            copyOnWrite();
            instance.setJumpLink(value);
            return this;
        }
        /**
         * <pre>
         * 跳转连接
         * </pre>
         *
         * <code>string jump_link = 4;</code>
         * @return This builder for chaining.
         */
        public PopDataLive.Builder clearJumpLink() {
            copyOnWrite();
            instance.clearJumpLink();
            return this;
        }
        /**
         * <pre>
         * 跳转连接
         * </pre>
         *
         * <code>string jump_link = 4;</code>
         * @param value The bytes for jumpLink to set.
         * @return This builder for chaining.
         */
        public PopDataLive.Builder setJumpLinkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setJumpLinkBytes(value);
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
                return new PopDataLive();
            }
            case NEW_BUILDER: {
                return new PopDataLive.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "imgUrl_",
                        "supportClose_",
                        "jumpLink_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0007\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PopDataLive> parser = PARSER;
                if (parser == null) {
                    synchronized (PopDataLive.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PopDataLive>(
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


    private static final PopDataLive DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new PopDataLive();
        GeneratedMessageLite.registerDefaultInstance(
                PopDataLive.class, DEFAULT_INSTANCE);
    }

    public static PopDataLive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PopDataLive> PARSER;

    public static com.google.protobuf.Parser<PopDataLive> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
