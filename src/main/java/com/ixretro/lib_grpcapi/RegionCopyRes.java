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
import java.util.Objects;

public final class RegionCopyRes extends GeneratedMessageLite<RegionCopyRes, RegionCopyRes.Builder> implements RegionCopyResOrBuilder {
    private static final RegionCopyRes DEFAULT_INSTANCE = new RegionCopyRes();
    public static final int LOGIN_RES_FIELD_NUMBER = 1;
    private static volatile Parser<RegionCopyRes> PARSER;
    private LoginRes loginRes_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RegionCopyRes.class, DEFAULT_INSTANCE);
    }

    private RegionCopyRes() {
    }

    @Override // com.ixretro.lib_grpcapi.RegionCopyResOrBuilder
    public LoginRes getLoginRes() {
        LoginRes res = this.loginRes_;
        return res == null ? LoginRes.getDefaultInstance() : res;
    }

    private void setLoginRes(LoginRes value) {
        Objects.requireNonNull(value);
        this.loginRes_ = value;
    }

    private void mergeLoginRes(LoginRes value) {
        Objects.requireNonNull(value);
        LoginRes res = this.loginRes_;
        if (res == null || res == LoginRes.getDefaultInstance()) {
            this.loginRes_ = value;
        } else {
            this.loginRes_ = LoginRes.newBuilder(this.loginRes_).mergeFrom(value).buildPartial();
        }
    }

    public static RegionCopyRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionCopyRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionCopyRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionCopyRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionCopyRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionCopyRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionCopyRes parseFrom(InputStream input) throws IOException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionCopyRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionCopyRes parseDelimitedFrom(InputStream input) throws IOException {
        return (RegionCopyRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionCopyRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionCopyRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionCopyRes parseFrom(CodedInputStream input) throws IOException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionCopyRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionCopyRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegionCopyRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegionCopyRes, Builder> implements RegionCopyResOrBuilder {
        private Builder() {
            super(RegionCopyRes.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.RegionCopyResOrBuilder
        public boolean hasLoginRes() {
            return ((RegionCopyRes) this.instance).hasLoginRes();
        }

        @Override // com.ixretro.lib_grpcapi.RegionCopyResOrBuilder
        public LoginRes getLoginRes() {
            return ((RegionCopyRes) this.instance).getLoginRes();
        }

        public Builder setLoginRes(LoginRes value) {
            copyOnWrite();
            ((RegionCopyRes) this.instance).setLoginRes(value);
            return this;
        }

        public Builder setLoginRes(LoginRes.Builder builderForValue) {
            copyOnWrite();
            ((RegionCopyRes) this.instance).setLoginRes(builderForValue.build());
            return this;
        }

        public Builder mergeLoginRes(LoginRes value) {
            copyOnWrite();
            ((RegionCopyRes) this.instance).mergeLoginRes(value);
            return this;
        }

        public Builder clearLoginRes() {
            copyOnWrite();
            ((RegionCopyRes) this.instance).clearLoginRes();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegionCopyRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"loginRes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegionCopyRes> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionCopyRes.class) {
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

    public static com.google.protobuf.Parser<RegionCopyRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearLoginRes() {
        this.loginRes_ = null;
    }

    public static RegionCopyRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.ixretro.lib_grpcapi.RegionCopyResOrBuilder
    public boolean hasLoginRes() {
        return this.loginRes_ != null;
    }
}
