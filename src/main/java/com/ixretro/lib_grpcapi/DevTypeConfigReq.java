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

public final class DevTypeConfigReq extends GeneratedMessageLite<DevTypeConfigReq, DevTypeConfigReq.Builder>
        implements DevTypeConfigReqOrBuilder {
    public static final int DEV_TYPE_NAME_FIELD_NUMBER = 1;
    public static final int DID_FIELD_NUMBER = 3;
    private static final DevTypeConfigReq DEFAULT_INSTANCE;
    private static volatile Parser<DevTypeConfigReq> PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    private long did_;
    private String devTypeName_;
    private int version_;

    private DevTypeConfigReq() {
        this.devTypeName_ = "";
    }

    static {
        DevTypeConfigReq defaultInstance = new DevTypeConfigReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DevTypeConfigReq.class, defaultInstance);
    }

    @Override
    public String getDevTypeName() {
        return this.devTypeName_;
    }

    @Override
    public ByteString getDevTypeNameBytes() {
        return ByteString.copyFromUtf8(this.devTypeName_);
    }

    private void setDevTypeName(String value) {
        Objects.requireNonNull(value);
        this.devTypeName_ = value;
    }

    private void clearDevTypeName() {
        this.devTypeName_ = getDefaultInstance().getDevTypeName();
    }

    private void setDevTypeNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.devTypeName_ = value.toStringUtf8();
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void clearDid() {
        this.did_ = 0;
    }

    public static DevTypeConfigReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeConfigReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeConfigReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevTypeConfigReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevTypeConfigReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"devTypeName_", "version_", "did_"};
                // Encoded field layout read by the protobuf lite runtime
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003\u0003";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DevTypeConfigReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevTypeConfigReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DevTypeConfigReq>(DEFAULT_INSTANCE);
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

    public static DevTypeConfigReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevTypeConfigReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DevTypeConfigReq, Builder>
            implements DevTypeConfigReqOrBuilder {
        private Builder() {
            super(DevTypeConfigReq.DEFAULT_INSTANCE);
        }

        @Override
        public String getDevTypeName() {
            return instance.getDevTypeName();
        }

        @Override
        public ByteString getDevTypeNameBytes() {
            return instance.getDevTypeNameBytes();
        }

        public Builder setDevTypeName(String value) {
            copyOnWrite();
            instance.setDevTypeName(value);
            return this;
        }

        public Builder clearDevTypeName() {
            copyOnWrite();
            instance.clearDevTypeName();
            return this;
        }

        public Builder setDevTypeNameBytes(ByteString value) {
            copyOnWrite();
            instance.setDevTypeNameBytes(value);
            return this;
        }

        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        @Override
        public long getDid() {
            return instance.getDid();
        }

        public Builder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        public Builder clearDid() {
            copyOnWrite();
            instance.clearDid();
            return this;
        }
    }
}
