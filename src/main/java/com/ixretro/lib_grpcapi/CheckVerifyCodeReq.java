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

public final class CheckVerifyCodeReq extends GeneratedMessageLite<CheckVerifyCodeReq, CheckVerifyCodeReq.Builder> implements CheckVerifyCodeReqOrBuilder {
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private static final CheckVerifyCodeReq DEFAULT_INSTANCE;
    private static volatile Parser<CheckVerifyCodeReq> PARSER;
    public static final int USE_FOR_FIELD_NUMBER = 2;
    public static final int VERIFY_CODE_FIELD_NUMBER = 3;
    private String account_ = "";
    private int useFor_;
    private String verifyCode_ = "";

    private CheckVerifyCodeReq() {
    }

    static {
        CheckVerifyCodeReq defaultInstance = new CheckVerifyCodeReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckVerifyCodeReq.class, defaultInstance);
    }

    @Override
    public String getAccount() {
        return this.account_;
    }

    @Override
    public ByteString getAccountBytes() {
        return ByteString.copyFromUtf8(this.account_);
    }

    private void setAccount(String value) {
        value.getClass();
        this.account_ = value;
    }

    private void clearAccount() {
        this.account_ = getDefaultInstance().getAccount();
    }

    private void setAccountBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.account_ = value.toStringUtf8();
    }

    @Override
    public int getUseForValue() {
        return this.useFor_;
    }

    private void setUseForValue(int value) {
        this.useFor_ = value;
    }

    @Override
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

    @Override
    public String getVerifyCode() {
        return this.verifyCode_;
    }

    @Override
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

    public static CheckVerifyCodeReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckVerifyCodeReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVerifyCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckVerifyCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVerifyCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckVerifyCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVerifyCodeReq parseFrom(InputStream input) throws IOException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckVerifyCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckVerifyCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckVerifyCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckVerifyCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVerifyCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckVerifyCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckVerifyCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVerifyCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckVerifyCodeReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckVerifyCodeReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\f\u0003Ȉ", new Object[]{"account_", "useFor_", "verifyCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CheckVerifyCodeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckVerifyCodeReq.class) {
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

    public static Parser<CheckVerifyCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CheckVerifyCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CheckVerifyCodeReq, Builder> implements CheckVerifyCodeReqOrBuilder {
        private Builder() {
            super(CheckVerifyCodeReq.DEFAULT_INSTANCE);
        }

        @Override
        public String getAccount() {
            return ((CheckVerifyCodeReq) this.instance).getAccount();
        }

        @Override
        public ByteString getAccountBytes() {
            return ((CheckVerifyCodeReq) this.instance).getAccountBytes();
        }

        public Builder setAccount(String value) {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).setAccount(value);
            return this;
        }

        public Builder clearAccount() {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).clearAccount();
            return this;
        }

        public Builder setAccountBytes(ByteString value) {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).setAccountBytes(value);
            return this;
        }

        @Override
        public int getUseForValue() {
            return ((CheckVerifyCodeReq) this.instance).getUseForValue();
        }

        public Builder setUseForValue(int value) {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).setUseForValue(value);
            return this;
        }

        @Override
        public VerifyType getUseFor() {
            return ((CheckVerifyCodeReq) this.instance).getUseFor();
        }

        public Builder setUseFor(VerifyType value) {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).setUseFor(value);
            return this;
        }

        public Builder clearUseFor() {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).clearUseFor();
            return this;
        }

        @Override
        public String getVerifyCode() {
            return ((CheckVerifyCodeReq) this.instance).getVerifyCode();
        }

        @Override
        public ByteString getVerifyCodeBytes() {
            return ((CheckVerifyCodeReq) this.instance).getVerifyCodeBytes();
        }

        public Builder setVerifyCode(String value) {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).setVerifyCode(value);
            return this;
        }

        public Builder clearVerifyCode() {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).clearVerifyCode();
            return this;
        }

        public Builder setVerifyCodeBytes(ByteString value) {
            copyOnWrite();
            ((CheckVerifyCodeReq) this.instance).setVerifyCodeBytes(value);
            return this;
        }
    }
}
