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

public final class RecServerRegionRes extends
        GeneratedMessageLite<RecServerRegionRes, RecServerRegionRes.Builder> implements
        RecServerRegionResOrBuilder {
    private static final RecServerRegionRes DEFAULT_INSTANCE;
    public static final int REGION_CODE_FIELD_NUMBER = 1;
    private static volatile Parser<RecServerRegionRes> PARSER;
    private String regionCode_ = "";

    private RecServerRegionRes() {
    }

    private void clearRegionCode() {
        this.regionCode_ = getDefaultInstance().getRegionCode();
    }

    public static RecServerRegionRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RecServerRegionRes recServerRegionRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(recServerRegionRes);
    }

    public static RecServerRegionRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecServerRegionRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecServerRegionRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RecServerRegionRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RecServerRegionRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RecServerRegionRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RecServerRegionRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RecServerRegionRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RecServerRegionRes parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RecServerRegionRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RecServerRegionRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RecServerRegionRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<RecServerRegionRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRegionCode(String str) {
        str.getClass();
        this.regionCode_ = str;
    }

    private void setRegionCodeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.regionCode_ = byteString.toStringUtf8();
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RecServerRegionRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"regionCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecServerRegionRes> parser = PARSER;
                if (parser == null) {
                    synchronized (RecServerRegionRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getRegionCode() {
        return this.regionCode_;
    }

    public ByteString getRegionCodeBytes() {
        return ByteString.copyFromUtf8(this.regionCode_);
    }

    static {
        DEFAULT_INSTANCE = new RecServerRegionRes();
        GeneratedMessageLite.registerDefaultInstance(RecServerRegionRes.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<RecServerRegionRes, Builder> implements
            RecServerRegionResOrBuilder {
        private Builder() {
            super(RecServerRegionRes.DEFAULT_INSTANCE);
        }

        public Builder clearRegionCode() {
            copyOnWrite();
            ((RecServerRegionRes) this.instance).clearRegionCode();
            return this;
        }

        public String getRegionCode() {
            return ((RecServerRegionRes) this.instance).getRegionCode();
        }

        public ByteString getRegionCodeBytes() {
            return ((RecServerRegionRes) this.instance).getRegionCodeBytes();
        }

        public Builder setRegionCode(String str) {
            copyOnWrite();
            ((RecServerRegionRes) this.instance).setRegionCode(str);
            return this;
        }

        public Builder setRegionCodeBytes(ByteString byteString) {
            copyOnWrite();
            ((RecServerRegionRes) this.instance).setRegionCodeBytes(byteString);
            return this;
        }
    }
}
