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

public final class CallReq extends
        GeneratedMessageLite<CallReq, CallReq.Builder> implements
        CallReqOrBuilder {
    private CallReq() {
        path_ = "";
        body_ = ByteString.EMPTY;
    }

    public static final int METHOD_FIELD_NUMBER = 1;
    private int method_;

    @Override
    public int getMethod() {
        return method_;
    }

    private void setMethod(int value) {
        method_ = value;
    }

    private void clearMethod() {

        method_ = 0;
    }

    public static final int BODY_FIELD_NUMBER = 2;
    private ByteString body_;

    @Override
    public ByteString getBody() {
        return body_;
    }

    private void setBody(ByteString value) {
        Objects.requireNonNull(value);

        body_ = value;
    }

    private void clearBody() {

        body_ = getDefaultInstance().getBody();
    }

    public static final int H5_TYPE_FIELD_NUMBER = 3;
    private int h5Type_;

    @Override
    public int getH5Type() {
        return h5Type_;
    }

    private void setH5Type(int value) {
        h5Type_ = value;
    }

    private void clearH5Type() {

        h5Type_ = 0;
    }

    public static final int H5_VERSION_FIELD_NUMBER = 4;
    private int h5Version_;

    @Override
    public int getH5Version() {
        return h5Version_;
    }

    private void setH5Version(int value) {
        h5Version_ = value;
    }

    private void clearH5Version() {

        h5Version_ = 0;
    }

    public static final int PATH_FIELD_NUMBER = 5;
    private String path_;

    @Override
    public String getPath() {
        return path_;
    }

    @Override
    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(path_);
    }

    private void setPath(
            String value) {
        Objects.requireNonNull(value);

        path_ = value;
    }

    private void clearPath() {

        path_ = getDefaultInstance().getPath();
    }

    private void setPathBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        path_ = value.toStringUtf8();
    }

    public static CallReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CallReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CallReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "method_",
                        "body_",
                        "h5Type_",
                        "h5Version_",
                        "path_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b" +
                                "\u0002\n\u0003\u000b\u0004\u000b\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CallReq> parser = PARSER;
                if (parser == null) {
                    synchronized (CallReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CallReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {}
            return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CallReq, Builder> implements
            CallReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getMethod() {
            return instance.getMethod();
        }
        public Builder setMethod(int value) {
            copyOnWrite();
            instance.setMethod(value);
            return this;
        }
        public Builder clearMethod() {
            copyOnWrite();
            instance.clearMethod();
            return this;
        }
        @Override
        public String getPath() {
            return instance.getPath();
        }
        @Override
        public ByteString getPathBytes() {
            return instance.getPathBytes();
        }
        public Builder setPath(String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }
        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }
        public Builder setPathBytes(ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }
        @Override
        public ByteString getBody() {
            return instance.getBody();
        }
        public Builder setBody(ByteString value) {
            copyOnWrite();
            instance.setBody(value);
            return this;
        }
        public Builder clearBody() {
            copyOnWrite();
            instance.clearBody();
            return this;
        }
        @Override
        public int getH5Type() {
            return instance.getH5Type();
        }
        public Builder setH5Type(int value) {
            copyOnWrite();
            instance.setH5Type(value);
            return this;
        }
        public Builder clearH5Type() {
            copyOnWrite();
            instance.clearH5Type();
            return this;
        }
        @Override
        public int getH5Version() {
            return instance.getH5Version();
        }
        public Builder setH5Version(int value) {
            copyOnWrite();
            instance.setH5Version(value);
            return this;
        }
        public Builder clearH5Version() {
            copyOnWrite();
            instance.clearH5Version();
            return this;
        }
    }

    private static final CallReq DEFAULT_INSTANCE;
    static {
        CallReq defaultInstance = new CallReq();
        DEFAULT_INSTANCE = defaultInstance;
        CallReq.registerDefaultInstance(CallReq.class, defaultInstance);
    }

    public static CallReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CallReq> PARSER;

    public static com.google.protobuf.Parser<CallReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
