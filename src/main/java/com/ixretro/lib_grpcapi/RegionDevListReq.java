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

public final class RegionDevListReq extends GeneratedMessageLite<RegionDevListReq, RegionDevListReq.Builder> implements RegionDevListReqOrBuilder {
    private static final RegionDevListReq DEFAULT_INSTANCE = new RegionDevListReq();
    private static volatile Parser<RegionDevListReq> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(RegionDevListReq.class, DEFAULT_INSTANCE);
    }

    private RegionDevListReq() {
    }

    public static RegionDevListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionDevListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionDevListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionDevListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionDevListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionDevListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionDevListReq parseFrom(InputStream input) throws IOException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionDevListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionDevListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (RegionDevListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionDevListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionDevListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionDevListReq parseFrom(CodedInputStream input) throws IOException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionDevListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RegionDevListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegionDevListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegionDevListReq, Builder> implements RegionDevListReqOrBuilder {
        private Builder() {
            super(RegionDevListReq.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegionDevListReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegionDevListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionDevListReq.class) {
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

    public static com.google.protobuf.Parser<RegionDevListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RegionDevListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
