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

public final class AppCheckPopV2Req extends
        GeneratedMessageLite<
                AppCheckPopV2Req, AppCheckPopV2Req.Builder> implements
        AppCheckPopV2ReqOrBuilder {
    private AppCheckPopV2Req() {
    }

    public static final int DID_FIELD_NUMBER = 1;
    private long did_;

    /**
     * @return The did.
     */
    @Override
    public long getDid() {
        return did_;
    }

    /**
     * @param value The did to set.
     */
    private void setDid(long value) {

        did_ = value;
    }

    private void clearDid() {

        did_ = 0L;
    }

    public static final int POP_TYPE_FIELD_NUMBER = 3;
    private int popType_;

    /**
     * @return The popType.
     */
    @Override
    public int getPopType() {
        return popType_;
    }

    /**
     * @param value The popType to set.
     */
    private void setPopType(int value) {

        popType_ = value;
    }

    private void clearPopType() {

        popType_ = 0;
    }

    public static AppCheckPopV2Req parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppCheckPopV2Req parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppCheckPopV2Req parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppCheckPopV2Req parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppCheckPopV2Req parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppCheckPopV2Req parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppCheckPopV2Req parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopV2Req parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopV2Req parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopV2Req parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopV2Req parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopV2Req parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopV2Req.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AppCheckPopV2Req.Builder newBuilder(AppCheckPopV2Req prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppCheckPopV2Req, AppCheckPopV2Req.Builder> implements
            AppCheckPopV2ReqOrBuilder {
        // Construct using AppCheckPopV2Req.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The did.
         */
        @Override
        public long getDid() {
            return instance.getDid();
        }

        /**
         * @param value The did to set.
         * @return This builder for chaining.
         */
        public AppCheckPopV2Req.Builder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public AppCheckPopV2Req.Builder clearDid() {
            copyOnWrite();
            instance.clearDid();
            return this;
        }

        /**
         * @return The popType.
         */
        @Override
        public int getPopType() {
            return instance.getPopType();
        }

        /**
         * @param value The popType to set.
         * @return This builder for chaining.
         */
        public AppCheckPopV2Req.Builder setPopType(int value) {
            copyOnWrite();
            instance.setPopType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public AppCheckPopV2Req.Builder clearPopType() {
            copyOnWrite();
            instance.clearPopType();
            return this;
        }
    }



    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppCheckPopV2Req();
            }
            case NEW_BUILDER: {
                return new AppCheckPopV2Req.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "did_",
                        "popType_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u0003\u0003" +
                                "\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppCheckPopV2Req> parser = PARSER;
                if (parser == null) {
                    synchronized (AppCheckPopV2Req.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppCheckPopV2Req>(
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


    private static final AppCheckPopV2Req DEFAULT_INSTANCE;

    static {
        AppCheckPopV2Req defaultInstance = new AppCheckPopV2Req();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppCheckPopV2Req.class, defaultInstance);
    }

    public static AppCheckPopV2Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppCheckPopV2Req> PARSER;

    public static Parser<AppCheckPopV2Req> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
