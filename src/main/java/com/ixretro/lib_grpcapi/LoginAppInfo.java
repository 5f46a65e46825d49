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

public final class LoginAppInfo extends
        GeneratedMessageLite<LoginAppInfo,
                LoginAppInfo.Builder> implements
        LoginAppInfoOrBuilder {
    private LoginAppInfo() {
        packageName_ = "";
        appToken_ = "";
        phoneModel_ = "";
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
    private String packageName_;

    /**
     * <pre>
     * 包唯一识别名称
     * </pre>
     *
     * <code>string package_name = 3;</code>
     */
    @Override
    public String getPackageName() {
        return packageName_;
    }

    /**
     * <pre>
     * 包唯一识别名称
     * </pre>
     *
     * <code>string package_name = 3;</code>
     */
    @Override
    public ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }

    /**
     * <pre>
     * 包唯一识别名称
     * </pre>
     *
     * <code>string package_name = 3;</code>
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }

    /**
     * <pre>
     * 包唯一识别名称
     * </pre>
     *
     * <code>string package_name = 3;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }

    /**
     * <pre>
     * 包唯一识别名称
     * </pre>
     *
     * <code>string package_name = 3;</code>
     */
    private void setPackageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();
    }

    public static final int APP_TOKEN_FIELD_NUMBER = 4;
    private String appToken_;

    /**
     * <code>string app_token = 4;</code>
     */
    @Override
    public String getAppToken() {
        return appToken_;
    }

    /**
     * <code>string app_token = 4;</code>
     */
    @Override
    public ByteString
    getAppTokenBytes() {
        return ByteString.copyFromUtf8(appToken_);
    }

    /**
     * <code>string app_token = 4;</code>
     */
    private void setAppToken(
            String value) {
        value.getClass();

        appToken_ = value;
    }

    /**
     * <code>string app_token = 4;</code>
     */
    private void clearAppToken() {

        appToken_ = getDefaultInstance().getAppToken();
    }

    /**
     * <code>string app_token = 4;</code>
     */
    private void setAppTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appToken_ = value.toStringUtf8();
    }

    public static final int APP_OS_FIELD_NUMBER = 5;
    private int appOs_;

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>Os app_os = 5;</code>
     */
    @Override
    @Deprecated
    public int getAppOsValue() {
        return appOs_;
    }

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>Os app_os = 5;</code>
     */
    private void setAppOsValue(int value) {
        appOs_ = value;
    }

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>Os app_os = 5;</code>
     */
    @Override
    @Deprecated
    public Os getAppOs() {
        Os result = Os.forNumber(appOs_);
        return result == null ? Os.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>Os app_os = 5;</code>
     */
    private void setAppOs(Os value) {
        appOs_ = value.getNumber();
    }

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>Os app_os = 5;</code>
     */
    private void clearAppOs() {
        appOs_ = 0;
    }

    public static final int PHONE_MODEL_FIELD_NUMBER = 6;
    private String phoneModel_;

    /**
     * <pre>
     *手机型号信息
     * </pre>
     *
     * <code>string phone_model = 6;</code>
     * @return The phoneModel.
     */
    @Override
    @Deprecated
    public String getPhoneModel() {
        return phoneModel_;
    }

    /**
     * <pre>
     *手机型号信息
     * </pre>
     *
     * <code>string phone_model = 6;</code>
     * @return The bytes for phoneModel.
     */
    @Override
    @Deprecated
    public ByteString
    getPhoneModelBytes() {
        return ByteString.copyFromUtf8(phoneModel_);
    }

    /**
     * <pre>
     *手机型号信息
     * </pre>
     *
     * <code>string phone_model = 6;</code>
     * @param value The phoneModel to set.
     */
    private void setPhoneModel(
            String value) {
        value.getClass();

        phoneModel_ = value;
    }

    /**
     * <pre>
     *手机型号信息
     * </pre>
     *
     * <code>string phone_model = 6;</code>
     */
    private void clearPhoneModel() {

        phoneModel_ = getDefaultInstance().getPhoneModel();
    }

    /**
     * <pre>
     *手机型号信息
     * </pre>
     *
     * <code>string phone_model = 6;</code>
     * @param value The bytes for phoneModel to set.
     */
    private void setPhoneModelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        phoneModel_ = value.toStringUtf8();
    }

    public static LoginAppInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LoginAppInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginAppInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LoginAppInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginAppInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LoginAppInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginAppInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LoginAppInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginAppInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginAppInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginAppInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LoginAppInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LoginAppInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LoginAppInfo, Builder> implements
            LoginAppInfoOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.LoginAppInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 包唯一识别名称
         * </pre>
         *
         * <code>string package_name = 3;</code>
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }
        /**
         * <pre>
         * 包唯一识别名称
         * </pre>
         *
         * <code>string package_name = 3;</code>
         */
        @Override
        public ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }
        /**
         * <pre>
         * 包唯一识别名称
         * </pre>
         *
         * <code>string package_name = 3;</code>
         */
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }
        /**
         * <pre>
         * 包唯一识别名称
         * </pre>
         *
         * <code>string package_name = 3;</code>
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        /**
         * <pre>
         * 包唯一识别名称
         * </pre>
         *
         * <code>string package_name = 3;</code>
         */
        public Builder setPackageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * <code>string app_token = 4;</code>
         */
        @Override
        public String getAppToken() {
            return instance.getAppToken();
        }
        /**
         * <code>string app_token = 4;</code>
         */
        @Override
        public ByteString
        getAppTokenBytes() {
            return instance.getAppTokenBytes();
        }
        /**
         * <code>string app_token = 4;</code>
         */
        public Builder setAppToken(
                String value) {
            copyOnWrite();
            instance.setAppToken(value);
            return this;
        }
        /**
         * <code>string app_token = 4;</code>
         */
        public Builder clearAppToken() {
            copyOnWrite();
            instance.clearAppToken();
            return this;
        }
        /**
         * <code>string app_token = 4;</code>
         */
        public Builder setAppTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         *操作系统
         * </pre>
         *
         * <code>Os app_os = 5;</code>
         */
        @Override
        @Deprecated
        public int getAppOsValue() {
            return instance.getAppOsValue();
        }
        /**
         * <pre>
         *操作系统
         * </pre>
         *
         * <code>Os app_os = 5;</code>
         */
        @Deprecated
        public Builder setAppOsValue(int value) {
            copyOnWrite();
            instance.setAppOsValue(value);
            return this;
        }
        /**
         * <pre>
         *操作系统
         * </pre>
         *
         * <code>Os app_os = 5;</code>
         */
        @Override
        @Deprecated
        public Os getAppOs() {
            return instance.getAppOs();
        }
        /**
         * <pre>
         *操作系统
         * </pre>
         *
         * <code>Os app_os = 5;</code>
         */
        @Deprecated
        public Builder setAppOs(Os value) {
            copyOnWrite();
            instance.setAppOs(value);
            return this;
        }
        /**
         * <pre>
         *操作系统
         * </pre>
         *
         * <code>Os app_os = 5;</code>
         */
        @Deprecated
        public Builder clearAppOs() {
            copyOnWrite();
            instance.clearAppOs();
            return this;
        }

        /**
         * <pre>
         *手机型号信息
         * </pre>
         *
         * <code>string phone_model = 6;</code>
         * @return The phoneModel.
         */
        @Override
        @Deprecated
        public String getPhoneModel() {
            return instance.getPhoneModel();
        }
        /**
         * <pre>
         *手机型号信息
         * </pre>
         *
         * <code>string phone_model = 6;</code>
         * @return The bytes for phoneModel.
         */
        @Override
        @Deprecated
        public ByteString
        getPhoneModelBytes() {
            return instance.getPhoneModelBytes();
        }
        /**
         * <pre>
         *手机型号信息
         * </pre>
         *
         * <code>string phone_model = 6;</code>
         * @param value The phoneModel to set.
         */
        @Deprecated
        public Builder setPhoneModel(
                String value) {
            copyOnWrite();
            instance.setPhoneModel(value);
            return this;
        }
        /**
         * <pre>
         *手机型号信息
         * </pre>
         *
         * <code>string phone_model = 6;</code>
         */
        @Deprecated
        public Builder clearPhoneModel() {
            copyOnWrite();
            instance.clearPhoneModel();
            return this;
        }
        /**
         * <pre>
         *手机型号信息
         * </pre>
         *
         * <code>string phone_model = 6;</code>
         * @param value The bytes for phoneModel to set.
         */
        @Deprecated
        public Builder setPhoneModelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneModelBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginAppInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "packageName_",
                        "appToken_",
                        "appOs_",
                        "phoneModel_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0003\u0006\u0004\u0000\u0000\u0000\u0003\u0208\u0004" +
                                "\u0208\u0005\f\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LoginAppInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginAppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LoginAppInfo>(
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


    private static final LoginAppInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LoginAppInfo();
        GeneratedMessageLite.registerDefaultInstance(
                LoginAppInfo.class, DEFAULT_INSTANCE);
    }

    public static LoginAppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LoginAppInfo> PARSER;

    public static com.google.protobuf.Parser<LoginAppInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
