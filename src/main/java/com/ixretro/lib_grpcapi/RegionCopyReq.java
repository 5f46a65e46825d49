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

public final class RegionCopyReq extends GeneratedMessageLite<RegionCopyReq, RegionCopyReq.Builder> implements RegionCopyReqOrBuilder {
    public static final int REGION_CODE_FIELD_NUMBER = 2;
    public static final int REGION_FIELD_NUMBER = 1;
    private static volatile Parser<RegionCopyReq> PARSER;
    private static final RegionCopyReq DEFAULT_INSTANCE = new RegionCopyReq();
    private String region_ = "";
    private String regionCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RegionCopyReq.class, DEFAULT_INSTANCE);
    }

    private RegionCopyReq() {
    }

    @Override // com.ixretro.lib_grpcapi.RegionCopyReqOrBuilder
    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.region_);
    }

    private void setRegion(String value) {
        Objects.requireNonNull(value);
        this.region_ = value;
    }

    private void clearRegion() {
        this.region_ = getDefaultInstance().getRegion();
    }

    private void setRegionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.region_ = value.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.RegionCopyReqOrBuilder
    public ByteString getRegionCodeBytes() {
        return ByteString.copyFromUtf8(this.regionCode_);
    }

    private void setRegionCode(String value) {
        Objects.requireNonNull(value);
        this.regionCode_ = value;
    }

    private void clearRegionCode() {
        this.regionCode_ = getDefaultInstance().getRegionCode();
    }

    private void setRegionCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.regionCode_ = value.toStringUtf8();
    }

    public static RegionCopyReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionCopyReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionCopyReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionCopyReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionCopyReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionCopyReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionCopyReq parseFrom(InputStream input) throws IOException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionCopyReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionCopyReq parseDelimitedFrom(InputStream input) throws IOException {
        return (RegionCopyReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionCopyReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionCopyReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionCopyReq parseFrom(CodedInputStream input) throws IOException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionCopyReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionCopyReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegionCopyReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegionCopyReq, Builder> implements RegionCopyReqOrBuilder {
        private Builder() {
            super(RegionCopyReq.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.RegionCopyReqOrBuilder
        public String getRegion() {
            return ((RegionCopyReq) this.instance).getRegion();
        }

        @Override // com.ixretro.lib_grpcapi.RegionCopyReqOrBuilder
        public ByteString getRegionBytes() {
            return ((RegionCopyReq) this.instance).getRegionBytes();
        }

        public Builder setRegion(String value) {
            copyOnWrite();
            ((RegionCopyReq) this.instance).setRegion(value);
            return this;
        }

        public Builder clearRegion() {
            copyOnWrite();
            ((RegionCopyReq) this.instance).clearRegion();
            return this;
        }

        public Builder setRegionBytes(ByteString value) {
            copyOnWrite();
            ((RegionCopyReq) this.instance).setRegionBytes(value);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.RegionCopyReqOrBuilder
        public String getRegionCode() {
            return ((RegionCopyReq) this.instance).getRegionCode();
        }

        @Override // com.ixretro.lib_grpcapi.RegionCopyReqOrBuilder
        public ByteString getRegionCodeBytes() {
            return ((RegionCopyReq) this.instance).getRegionCodeBytes();
        }

        public Builder setRegionCode(String value) {
            copyOnWrite();
            ((RegionCopyReq) this.instance).setRegionCode(value);
            return this;
        }

        public Builder clearRegionCode() {
            copyOnWrite();
            ((RegionCopyReq) this.instance).clearRegionCode();
            return this;
        }

        public Builder setRegionCodeBytes(ByteString value) {
            copyOnWrite();
            ((RegionCopyReq) this.instance).setRegionCodeBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegionCopyReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"region_", "regionCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegionCopyReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionCopyReq.class) {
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

    public static com.google.protobuf.Parser<RegionCopyReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RegionCopyReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.ixretro.lib_grpcapi.RegionCopyReqOrBuilder
    public String getRegion() {
        return this.region_;
    }

    @Override // com.ixretro.lib_grpcapi.RegionCopyReqOrBuilder
    public String getRegionCode() {
        return this.regionCode_;
    }
}
