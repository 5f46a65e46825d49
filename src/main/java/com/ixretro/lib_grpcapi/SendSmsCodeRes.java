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

public final class SendSmsCodeRes extends GeneratedMessageLite<SendSmsCodeRes, SendSmsCodeRes.Builder> implements SendSmsCodeResOrBuilder {
    public static final int EFFECTIVE_TIME_FIELD_NUMBER = 1;
    private int effectiveTime_;
    public static final int VERIFY_CODE_FIELD_NUMBER = 2;
    private String verifyCode_ = "";
    private static final SendSmsCodeRes DEFAULT_INSTANCE = new SendSmsCodeRes();
    private static volatile Parser<SendSmsCodeRes> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(SendSmsCodeRes.class, DEFAULT_INSTANCE);
    }

    private SendSmsCodeRes() {
    }

    @Override // com.ixretro.lib_grpcapi.SendSmsCodeResOrBuilder
    public int getEffectiveTime() {
        return this.effectiveTime_;
    }

    private void setEffectiveTime(int value) {
        this.effectiveTime_ = value;
    }

    private void clearEffectiveTime() {
        this.effectiveTime_ = 0;
    }

    @Override // com.ixretro.lib_grpcapi.SendSmsCodeResOrBuilder
    public String getVerifyCode() {
        return this.verifyCode_;
    }

    @Override // com.ixretro.lib_grpcapi.SendSmsCodeResOrBuilder
    public ByteString getVerifyCodeBytes() {
        return ByteString.copyFromUtf8(this.verifyCode_);
    }

    private void setVerifyCode(String value) {
        value.getClass();
        this.verifyCode_ = value;
    }

    private void clearVerifyCode() {
        this.verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    private void setVerifyCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.verifyCode_ = value.toStringUtf8();
    }

    public static SendSmsCodeRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendSmsCodeRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendSmsCodeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendSmsCodeRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendSmsCodeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendSmsCodeRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendSmsCodeRes parseFrom(InputStream input) throws IOException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendSmsCodeRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendSmsCodeRes parseDelimitedFrom(InputStream input) throws IOException {
        return (SendSmsCodeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendSmsCodeRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsCodeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendSmsCodeRes parseFrom(CodedInputStream input) throws IOException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendSmsCodeRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsCodeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SendSmsCodeRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SendSmsCodeRes, Builder> implements SendSmsCodeResOrBuilder {
        private Builder() {
            super(SendSmsCodeRes.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.SendSmsCodeResOrBuilder
        public int getEffectiveTime() {
            return ((SendSmsCodeRes) this.instance).getEffectiveTime();
        }

        public Builder setEffectiveTime(int value) {
            copyOnWrite();
            ((SendSmsCodeRes) this.instance).setEffectiveTime(value);
            return this;
        }

        public Builder clearEffectiveTime() {
            copyOnWrite();
            ((SendSmsCodeRes) this.instance).clearEffectiveTime();
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.SendSmsCodeResOrBuilder
        public String getVerifyCode() {
            return ((SendSmsCodeRes) this.instance).getVerifyCode();
        }

        @Override // com.ixretro.lib_grpcapi.SendSmsCodeResOrBuilder
        public ByteString getVerifyCodeBytes() {
            return ((SendSmsCodeRes) this.instance).getVerifyCodeBytes();
        }

        public Builder setVerifyCode(String value) {
            copyOnWrite();
            ((SendSmsCodeRes) this.instance).setVerifyCode(value);
            return this;
        }

        public Builder clearVerifyCode() {
            copyOnWrite();
            ((SendSmsCodeRes) this.instance).clearVerifyCode();
            return this;
        }

        public Builder setVerifyCodeBytes(ByteString value) {
            copyOnWrite();
            ((SendSmsCodeRes) this.instance).setVerifyCodeBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SendSmsCodeRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"effectiveTime_", "verifyCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SendSmsCodeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (SendSmsCodeRes.class) {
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

    public static SendSmsCodeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SendSmsCodeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
