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

public final class SendSmsCodeReq extends GeneratedMessageLite<SendSmsCodeReq, SendSmsCodeReq.Builder> implements SendSmsCodeReqOrBuilder {
    public static final int PHONE_FIELD_NUMBER = 1;
    private String phone_ = "";
    public static final int USE_FOR_FIELD_NUMBER = 2;
    private int useFor_;
    private static final SendSmsCodeReq DEFAULT_INSTANCE = new SendSmsCodeReq();
    private static volatile Parser<SendSmsCodeReq> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(SendSmsCodeReq.class, DEFAULT_INSTANCE);
    }

    private SendSmsCodeReq() {
    }

    @Override // com.ixretro.lib_grpcapi.SendSmsCodeReqOrBuilder
    public String getPhone() {
        return this.phone_;
    }

    @Override // com.ixretro.lib_grpcapi.SendSmsCodeReqOrBuilder
    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    private void setPhone(String value) {
        value.getClass();
        this.phone_ = value;
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    private void setPhoneBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.phone_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.SendSmsCodeReqOrBuilder
    public int getUseForValue() {
        return this.useFor_;
    }

    private void setUseForValue(int value) {
        this.useFor_ = value;
    }

    @Override // com.ixretro.lib_grpcapi.SendSmsCodeReqOrBuilder
    public VerifyType getUseFor() {
        VerifyType result = VerifyType.forNumber(this.useFor_);
        return result == null ? VerifyType.UNRECOGNIZED : result;
    }

    private void setUseFor(VerifyType value) {
        this.useFor_ = value.getNumber();
    }

    private void clearUseFor() {
        this.useFor_ = 0;
    }

    public static SendSmsCodeReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendSmsCodeReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendSmsCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendSmsCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendSmsCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendSmsCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendSmsCodeReq parseFrom(InputStream input) throws IOException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendSmsCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendSmsCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (SendSmsCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendSmsCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendSmsCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendSmsCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SendSmsCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SendSmsCodeReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SendSmsCodeReq, Builder> implements SendSmsCodeReqOrBuilder {
        private Builder() {
            super(SendSmsCodeReq.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.SendSmsCodeReqOrBuilder
        public String getPhone() {
            return ((SendSmsCodeReq) this.instance).getPhone();
        }

        @Override // com.ixretro.lib_grpcapi.SendSmsCodeReqOrBuilder
        public ByteString getPhoneBytes() {
            return ((SendSmsCodeReq) this.instance).getPhoneBytes();
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            ((SendSmsCodeReq) this.instance).setPhone(value);
            return this;
        }

        public Builder clearPhone() {
            copyOnWrite();
            ((SendSmsCodeReq) this.instance).clearPhone();
            return this;
        }

        public Builder setPhoneBytes(ByteString value) {
            copyOnWrite();
            ((SendSmsCodeReq) this.instance).setPhoneBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.SendSmsCodeReqOrBuilder
        public int getUseForValue() {
            return ((SendSmsCodeReq) this.instance).getUseForValue();
        }

        public Builder setUseForValue(int value) {
            copyOnWrite();
            ((SendSmsCodeReq) this.instance).setUseForValue(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.SendSmsCodeReqOrBuilder
        public VerifyType getUseFor() {
            return ((SendSmsCodeReq) this.instance).getUseFor();
        }

        public Builder setUseFor(VerifyType value) {
            copyOnWrite();
            ((SendSmsCodeReq) this.instance).setUseFor(value);
            return this;
        }

        public Builder clearUseFor() {
            copyOnWrite();
            ((SendSmsCodeReq) this.instance).clearUseFor();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SendSmsCodeReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"phone_", "useFor_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SendSmsCodeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SendSmsCodeReq.class) {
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

    public static SendSmsCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SendSmsCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
