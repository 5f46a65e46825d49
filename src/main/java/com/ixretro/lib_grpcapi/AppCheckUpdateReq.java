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

public final class AppCheckUpdateReq extends
        GeneratedMessageLite<AppCheckUpdateReq, AppCheckUpdateReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ixretro.lib_grpcapi.AppCheckUpdateReq)
        AppCheckUpdateReqOrBuilder {
    private AppCheckUpdateReq() {
    }

    public static final int OS_FIELD_NUMBER = 1;
    private int os_;

    /**
     * <pre>
     * 操作系统
     * </pre>
     *
     * <code>.api.Os os = 1;</code>
     * @return The enum numeric value on the wire for os.
     */
    @Override
    public int getOsValue() {
        return os_;
    }

    /**
     * <pre>
     * 操作系统
     * </pre>
     *
     * <code>.api.Os os = 1;</code>
     * @return The os.
     */
    @Override
    public Os getOs() {
        Os result = Os.forNumber(os_);
        return result == null ? Os.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 操作系统
     * </pre>
     *
     * <code>.api.Os os = 1;</code>
     * @param value The enum numeric value on the wire for os to set.
     */
    private void setOsValue(int value) {
        os_ = value;
    }

    /**
     * <pre>
     * 操作系统
     * </pre>
     *
     * <code>.api.Os os = 1;</code>
     * @param value The os to set.
     */
    private void setOs(Os value) {
        os_ = value.getNumber();

    }

    /**
     * <pre>
     * 操作系统
     * </pre>
     *
     * <code>.api.Os os = 1;</code>
     */
    private void clearOs() {

        os_ = 0;
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
    private String packageName_ = "";

    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 2;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
        return packageName_;
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 2;</code>
     * @return The bytes for packageName.
     */
    @Override
    public ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 2;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 2;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 2;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static AppCheckUpdateReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckUpdateReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckUpdateReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckUpdateReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckUpdateReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckUpdateReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckUpdateReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppCheckUpdateReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppCheckUpdateReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppCheckUpdateReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppCheckUpdateReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppCheckUpdateReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppCheckUpdateReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.ixretro.lib_grpcapi.AppCheckUpdateReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppCheckUpdateReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ixretro.lib_grpcapi.AppCheckUpdateReq)
            AppCheckUpdateReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.AppCheckUpdateReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 操作系统
         * </pre>
         *
         * <code>.api.Os os = 1;</code>
         * @return The enum numeric value on the wire for os.
         */
        @Override
        public int getOsValue() {
            return instance.getOsValue();
        }
        /**
         * <pre>
         * 操作系统
         * </pre>
         *
         * <code>.api.Os os = 1;</code>
         * @param value The enum numeric value on the wire for os to set.
         * @return This builder for chaining.
         */
        public Builder setOsValue(int value) {
            copyOnWrite();
            instance.setOsValue(value);
            return this;
        }
        /**
         * <pre>
         * 操作系统
         * </pre>
         *
         * <code>.api.Os os = 1;</code>
         * @return The os.
         */
        @Override
        public Os getOs() {
            return instance.getOs();
        }
        /**
         * <pre>
         * 操作系统
         * </pre>
         *
         * <code>.api.Os os = 1;</code>
         * @param value The os to set.
         * @return This builder for chaining.
         */
        public Builder setOs(Os value) {
            copyOnWrite();
            instance.setOs(value);
            return this;
        }
        /**
         * <pre>
         * 操作系统
         * </pre>
         *
         * <code>.api.Os os = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearOs() {
            copyOnWrite();
            instance.clearOs();
            return this;
        }

        /**
         * <pre>
         * 包名
         * </pre>
         *
         * <code>string package_name = 2;</code>
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }
        /**
         * <pre>
         * 包名
         * </pre>
         *
         * <code>string package_name = 2;</code>
         * @return The bytes for packageName.
         */
        @Override
        public ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }
        /**
         * <pre>
         * 包名
         * </pre>
         *
         * <code>string package_name = 2;</code>
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }
        /**
         * <pre>
         * 包名
         * </pre>
         *
         * <code>string package_name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        /**
         * <pre>
         * 包名
         * </pre>
         *
         * <code>string package_name = 2;</code>
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ixretro.lib_grpcapi.AppCheckUpdateReq)
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppCheckUpdateReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "os_",
                        "packageName_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppCheckUpdateReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AppCheckUpdateReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppCheckUpdateReq>(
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
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ixretro.lib_grpcapi.AppCheckUpdateReq)
    private static final AppCheckUpdateReq DEFAULT_INSTANCE;
    static {
        AppCheckUpdateReq defaultInstance = new AppCheckUpdateReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppCheckUpdateReq.class, defaultInstance);
    }

    public static AppCheckUpdateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppCheckUpdateReq> PARSER;

    public static Parser<AppCheckUpdateReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
