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

public final class ClearUserMsgReq extends GeneratedMessageLite<ClearUserMsgReq, ClearUserMsgReq.Builder> implements ClearUserMsgReqOrBuilder {
    private static final ClearUserMsgReq DEFAULT_INSTANCE;
    private static volatile Parser<ClearUserMsgReq> PARSER;

    private ClearUserMsgReq() {
    }

    static {
        ClearUserMsgReq defaultInstance = new ClearUserMsgReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClearUserMsgReq.class, defaultInstance);
    }

    public static ClearUserMsgReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClearUserMsgReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClearUserMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClearUserMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClearUserMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClearUserMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClearUserMsgReq parseFrom(InputStream input) throws IOException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClearUserMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClearUserMsgReq parseDelimitedFrom(InputStream input) throws IOException {
        return (ClearUserMsgReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClearUserMsgReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ClearUserMsgReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClearUserMsgReq parseFrom(CodedInputStream input) throws IOException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClearUserMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ClearUserMsgReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClearUserMsgReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClearUserMsgReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClearUserMsgReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ClearUserMsgReq.class) {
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

    public static Parser<ClearUserMsgReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ClearUserMsgReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClearUserMsgReq, Builder> implements ClearUserMsgReqOrBuilder {
        private Builder() {
            super(ClearUserMsgReq.DEFAULT_INSTANCE);
        }
    }
}
