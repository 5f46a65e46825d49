package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 *注册请求
 * </pre>
 */
public final class RegisterReq extends
        GeneratedMessageLite<RegisterReq, RegisterReq.Builder> implements
        RegisterReqOrBuilder {
    private RegisterReq() {
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private String account_ = "";

    /**
     * <pre>
     *注册账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    @Override

    public String getAccount() {
        return account_;
    }

    /**
     * <pre>
     *注册账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    @Override

    public com.google.protobuf.ByteString
    getAccountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(account_);
    }

    /**
     * <pre>
     *注册账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    private void setAccount(
            String value) {
        value.getClass();

        account_ = value;
    }

    /**
     * <pre>
     *注册账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    private void clearAccount() {

        account_ = getDefaultInstance().getAccount();
    }

    /**
     * <pre>
     *注册账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    private void setAccountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        account_ = value.toStringUtf8();
    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_ = "";

    /**
     * <pre>
     *注册密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    @Override

    public String getPassword() {
        return password_;
    }

    /**
     * <pre>
     *注册密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    @Override

    public com.google.protobuf.ByteString
    getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }

    /**
     * <pre>
     *注册密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    private void setPassword(
            String value) {
        value.getClass();

        password_ = value;
    }

    /**
     * <pre>
     *注册密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    private void clearPassword() {

        password_ = getDefaultInstance().getPassword();
    }

    /**
     * <pre>
     *注册密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    private void setPasswordBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        password_ = value.toStringUtf8();
    }

    public static final int VERIFY_CODE_FIELD_NUMBER = 3;
    private String verifyCode_ = "";

    /**
     * <pre>
     *验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     */
    @Override

    public String getVerifyCode() {
        return verifyCode_;
    }

    /**
     * <pre>
     *验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     */
    @Override

    public com.google.protobuf.ByteString
    getVerifyCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(verifyCode_);
    }

    /**
     * <pre>
     *验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     */
    private void setVerifyCode(
            String value) {
        value.getClass();

        verifyCode_ = value;
    }

    /**
     * <pre>
     *验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     */
    private void clearVerifyCode() {

        verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    /**
     * <pre>
     *验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     */
    private void setVerifyCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        verifyCode_ = value.toStringUtf8();
    }

    public static final int APP_OS_FIELD_NUMBER = 5;
    private int appOs_;

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    @java.lang.Override
    public int getAppOsValue() {
        return appOs_;
    }

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    private void setAppOsValue(int value) {
        appOs_ = value;
    }

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    @java.lang.Override
    public Os getAppOs() {
        Os result = Os.forNumber(appOs_);
        return result == null ? Os.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    private void setAppOs(Os value) {
        appOs_ = value.getNumber();
    }

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    private void clearAppOs() {

        appOs_ = 0;
    }

    public static final int PHONE_MODEL_FIELD_NUMBER = 8;
    private String phoneModel_ = "";

    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    @java.lang.Override

    public String getPhoneModel() {
        return phoneModel_;
    }

    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    @java.lang.Override

    public com.google.protobuf.ByteString
    getPhoneModelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneModel_);
    }

    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    private void setPhoneModel(
            String value) {
        value.getClass();

        phoneModel_ = value;
    }

    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    private void clearPhoneModel() {

        phoneModel_ = getDefaultInstance().getPhoneModel();
    }

    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    private void setPhoneModelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        phoneModel_ = value.toStringUtf8();
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
    private String packageName_ = "";

    /**
     * <pre>
     *应用包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     */
    @java.lang.Override

    public String getPackageName() {
        return packageName_;
    }

    /**
     * <pre>
     *应用包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString
    getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }

    /**
     * <pre>
     *应用包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }

    /**
     * <pre>
     *应用包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }

    /**
     * <pre>
     *应用包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     */
    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        packageName_ = value.toStringUtf8();
    }

    public static final int APP_TOKEN_FIELD_NUMBER = 7;
    private String appToken_ = "";

    /**
     * <pre>
     *  app_token ，跟后台交互的令牌
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */
    @java.lang.Override

    public String getAppToken() {
        return appToken_;
    }

    /**
     * <pre>
     *  app_token ，跟后台交互的令牌
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString
    getAppTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appToken_);
    }

    /**
     * <pre>
     *  app_token ，跟后台交互的令牌
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */
    private void setAppToken(
            String value) {
        value.getClass();

        appToken_ = value;
    }

    /**
     * <pre>
     *  app_token ，跟后台交互的令牌
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */
    private void clearAppToken() {

        appToken_ = getDefaultInstance().getAppToken();
    }

    /**
     * <pre>
     *  app_token ，跟后台交互的令牌
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */
    private void setAppTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        appToken_ = value.toStringUtf8();
    }

    public static RegisterReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *注册请求
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegisterReq, Builder> implements
            RegisterReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.RegisterReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *注册账号
         * </pre>
         *
         * <code>string account = 1;</code>
         */
        @java.lang.Override

        public String getAccount() {
            return instance.getAccount();
        }

        /**
         * <pre>
         *注册账号
         * </pre>
         *
         * <code>string account = 1;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getAccountBytes() {
            return instance.getAccountBytes();
        }

        /**
         * <pre>
         *注册账号
         * </pre>
         *
         * <code>string account = 1;</code>
         */
        public Builder setAccount(
                String value) {
            copyOnWrite();
            instance.setAccount(value);
            return this;
        }

        /**
         * <pre>
         *注册账号
         * </pre>
         *
         * <code>string account = 1;</code>
         */
        public Builder clearAccount() {
            copyOnWrite();
            instance.clearAccount();
            return this;
        }

        /**
         * <pre>
         *注册账号
         * </pre>
         *
         * <code>string account = 1;</code>
         */
        public Builder setAccountBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAccountBytes(value);
            return this;
        }

        /**
         * <pre>
         *注册密码
         * </pre>
         *
         * <code>string password = 2;</code>
         */
        @java.lang.Override

        public String getPassword() {
            return instance.getPassword();
        }

        /**
         * <pre>
         *注册密码
         * </pre>
         *
         * <code>string password = 2;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getPasswordBytes() {
            return instance.getPasswordBytes();
        }

        /**
         * <pre>
         *注册密码
         * </pre>
         *
         * <code>string password = 2;</code>
         */
        public Builder setPassword(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        /**
         * <pre>
         *注册密码
         * </pre>
         *
         * <code>string password = 2;</code>
         */
        public Builder clearPassword() {
            copyOnWrite();
            instance.clearPassword();
            return this;
        }

        /**
         * <pre>
         *注册密码
         * </pre>
         *
         * <code>string password = 2;</code>
         */
        public Builder setPasswordBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPasswordBytes(value);
            return this;
        }

        /**
         * <pre>
         *验证码
         * </pre>
         *
         * <code>string verify_code = 3;</code>
         */
        @java.lang.Override

        public String getVerifyCode() {
            return instance.getVerifyCode();
        }

        /**
         * <pre>
         *验证码
         * </pre>
         *
         * <code>string verify_code = 3;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getVerifyCodeBytes() {
            return instance.getVerifyCodeBytes();
        }

        /**
         * <pre>
         *验证码
         * </pre>
         *
         * <code>string verify_code = 3;</code>
         */
        public Builder setVerifyCode(
                String value) {
            copyOnWrite();
            instance.setVerifyCode(value);
            return this;
        }

        /**
         * <pre>
         *验证码
         * </pre>
         *
         * <code>string verify_code = 3;</code>
         */
        public Builder clearVerifyCode() {
            copyOnWrite();
            instance.clearVerifyCode();
            return this;
        }

        /**
         * <pre>
         *验证码
         * </pre>
         *
         * <code>string verify_code = 3;</code>
         */
        public Builder setVerifyCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVerifyCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>Os app_os = 5 [deprecated = true];</code>
         */
        @Deprecated
        @java.lang.Override
        public int getAppOsValue() {
            return instance.getAppOsValue();
        }

        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>Os app_os = 5 [deprecated = true];</code>
         */
        @Deprecated
        public Builder setAppOsValue(int value) {
            copyOnWrite();
            instance.setAppOsValue(value);
            return this;
        }

        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>Os app_os = 5 [deprecated = true];</code>
         */
        @Deprecated
        @java.lang.Override
        public Os getAppOs() {
            return instance.getAppOs();
        }

        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>Os app_os = 5 [deprecated = true];</code>
         */
        @Deprecated
        public Builder setAppOs(Os value) {
            copyOnWrite();
            instance.setAppOs(value);
            return this;
        }

        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>Os app_os = 5 [deprecated = true];</code>
         */
        @Deprecated
        public Builder clearAppOs() {
            copyOnWrite();
            instance.clearAppOs();
            return this;
        }

        /**
         * <pre>
         *手机型号
         * </pre>
         *
         * <code>string phone_model = 8 [deprecated = true];</code>
         */
        @Deprecated
        @java.lang.Override

        public String getPhoneModel() {
            return instance.getPhoneModel();
        }

        /**
         * <pre>
         *手机型号
         * </pre>
         *
         * <code>string phone_model = 8 [deprecated = true];</code>
         */
        @Deprecated
        @java.lang.Override

        public com.google.protobuf.ByteString
        getPhoneModelBytes() {
            return instance.getPhoneModelBytes();
        }

        /**
         * <pre>
         *手机型号
         * </pre>
         *
         * <code>string phone_model = 8 [deprecated = true];</code>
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
         *手机型号
         * </pre>
         *
         * <code>string phone_model = 8 [deprecated = true];</code>
         */
        @Deprecated
        public Builder clearPhoneModel() {
            copyOnWrite();
            instance.clearPhoneModel();
            return this;
        }

        /**
         * <pre>
         *手机型号
         * </pre>
         *
         * <code>string phone_model = 8 [deprecated = true];</code>
         */
        @Deprecated
        public Builder setPhoneModelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneModelBytes(value);
            return this;
        }

        /**
         * <pre>
         *应用包名
         * </pre>
         *
         * <code>string package_name = 6;</code>
         */
        @java.lang.Override

        public String getPackageName() {
            return instance.getPackageName();
        }

        /**
         * <pre>
         *应用包名
         * </pre>
         *
         * <code>string package_name = 6;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }

        /**
         * <pre>
         *应用包名
         * </pre>
         *
         * <code>string package_name = 6;</code>
         */
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        /**
         * <pre>
         *应用包名
         * </pre>
         *
         * <code>string package_name = 6;</code>
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }

        /**
         * <pre>
         *应用包名
         * </pre>
         *
         * <code>string package_name = 6;</code>
         */
        public Builder setPackageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *  app_token ，跟后台交互的令牌
         * </pre>
         *
         * <code>string app_token = 7;</code>
         */
        @java.lang.Override

        public String getAppToken() {
            return instance.getAppToken();
        }

        /**
         * <pre>
         *  app_token ，跟后台交互的令牌
         * </pre>
         *
         * <code>string app_token = 7;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getAppTokenBytes() {
            return instance.getAppTokenBytes();
        }

        /**
         * <pre>
         *  app_token ，跟后台交互的令牌
         * </pre>
         *
         * <code>string app_token = 7;</code>
         */
        public Builder setAppToken(
                String value) {
            copyOnWrite();
            instance.setAppToken(value);
            return this;
        }

        /**
         * <pre>
         *  app_token ，跟后台交互的令牌
         * </pre>
         *
         * <code>string app_token = 7;</code>
         */
        public Builder clearAppToken() {
            copyOnWrite();
            instance.clearAppToken();
            return this;
        }

        /**
         * <pre>
         *  app_token ，跟后台交互的令牌
         * </pre>
         *
         * <code>string app_token = 7;</code>
         */
        public Builder setAppTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppTokenBytes(value);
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
                return new RegisterReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "account_",
                        "password_",
                        "verifyCode_",
                        "appOs_",
                        "packageName_",
                        "appToken_",
                        "phoneModel_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0005\f\u0006\u0208\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RegisterReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RegisterReq>(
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


    private static final RegisterReq DEFAULT_INSTANCE;

    static {
        RegisterReq defaultInstance = new RegisterReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RegisterReq.class, defaultInstance);
    }

    public static RegisterReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RegisterReq> PARSER;

    public static com.google.protobuf.Parser<RegisterReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
