package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class AppReportReq extends
        GeneratedMessageLite<AppReportReq,
            AppReportReq.Builder> implements
        AppReportReqOrBuilder {
    private AppReportReq() {}
    public static final int INFO_FIELD_NUMBER = 1;
    private AppReportInfo info_;
    @java.lang.Override
    public boolean hasInfo() {
        return info_ != null;
    }
    @java.lang.Override
    public AppReportInfo getInfo() {
        return info_ == null ? AppReportInfo.getDefaultInstance() : info_;
    }
    private void setInfo(AppReportInfo value) {
        value.getClass();
    info_ = value;
        }
    // Merges into an existing non-default value, otherwise replaces it.
    private void mergeInfo(AppReportInfo value) {
        value.getClass();
    if (info_ != null &&
        info_ != AppReportInfo.getDefaultInstance()) {
      info_ =
        AppReportInfo.newBuilder(info_).mergeFrom(value).buildPartial();
    } else {
      info_ = value;
    }

        }
    private void clearInfo() {  info_ = null;
        }

    public static AppReportReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppReportReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppReportReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppReportReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppReportReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppReportReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppReportReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppReportReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppReportReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppReportReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppReportReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppReportReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppReportReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppReportReq, Builder> implements
            AppReportReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.AppReportReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasInfo() {
            return instance.hasInfo();
        }
        @java.lang.Override
        public AppReportInfo getInfo() {
            return instance.getInfo();
        }
        public Builder setInfo(AppReportInfo value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }
        public Builder setInfo(
                AppReportInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setInfo(builderForValue.build());
            return this;
        }
        public Builder mergeInfo(AppReportInfo value) {
            copyOnWrite();
            instance.mergeInfo(value);
            return this;
        }
        public Builder clearInfo() {  copyOnWrite();
            instance.clearInfo();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppReportReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Encoded field layout for the lite runtime
                Object[] objects = new Object[]{"info_"};
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AppReportReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AppReportReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<AppReportReq>(
                                                    DEFAULT_INSTANCE);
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


    private static final AppReportReq DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new AppReportReq();
        GeneratedMessageLite.registerDefaultInstance(
                AppReportReq.class, DEFAULT_INSTANCE);
    }

    public static AppReportReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppReportReq> PARSER;

    public static com.google.protobuf.Parser<AppReportReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
