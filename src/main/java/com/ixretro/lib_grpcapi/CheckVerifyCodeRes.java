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

public final class CheckVerifyCodeRes extends GeneratedMessageLite<CheckVerifyCodeRes, CheckVerifyCodeRes.Builder> implements CheckVerifyCodeResOrBuilder {
    public static final int CHECK_RESULT_FIELD_NUMBER = 1;
    private static final CheckVerifyCodeRes DEFAULT_INSTANCE;
    private static volatile Parser<CheckVerifyCodeRes> PARSER;
    private boolean checkResult_;

    private CheckVerifyCodeRes() {
    }

    static {
        CheckVerifyCodeRes defaultInstance = new CheckVerifyCodeRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckVerifyCodeRes.class, defaultInstance);
    }

    @Override
    public boolean getCheckResult() {
        return this.checkResult_;
    }

    private void setCheckResult(boolean value) {
        this.checkResult_ = value;
    }

    private void clearCheckResult() {
        this.checkResult_ = false;
    }

    public static CheckVerifyCodeRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckVerifyCodeRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVerifyCodeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckVerifyCodeRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVerifyCodeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckVerifyCodeRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVerifyCodeRes parseFrom(InputStream input) throws IOException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckVerifyCodeRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckVerifyCodeRes parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckVerifyCodeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckVerifyCodeRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVerifyCodeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckVerifyCodeRes parseFrom(CodedInputStream input) throws IOException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckVerifyCodeRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVerifyCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckVerifyCodeRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckVerifyCodeRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"checkResult_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CheckVerifyCodeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckVerifyCodeRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<CheckVerifyCodeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CheckVerifyCodeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CheckVerifyCodeRes, Builder> implements CheckVerifyCodeResOrBuilder {
        private Builder() {
            super(CheckVerifyCodeRes.DEFAULT_INSTANCE);
        }

        @Override
        public boolean getCheckResult() {
            return ((CheckVerifyCodeRes) this.instance).getCheckResult();
        }

        public Builder setCheckResult(boolean value) {
            copyOnWrite();
            ((CheckVerifyCodeRes) this.instance).setCheckResult(value);
            return this;
        }

        public Builder clearCheckResult() {
            copyOnWrite();
            ((CheckVerifyCodeRes) this.instance).clearCheckResult();
            return this;
        }
    }
}
