package com.ixretro.lib_grpcapi;

public final class LoginReq extends
        com.google.protobuf.GeneratedMessageLite<
                LoginReq, LoginReq.Builder> implements
        LoginReqOrBuilder {
  private LoginReq() {
    account_ = "";
    password_ = "";
    phoneModel_ = "";
    packageName_ = "";
    appToken_ = "";
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private String account_;
  /**
   * <pre>
   * 账号
   * </pre>
   *
   * <code>string account = 1;</code>
   */
  public String getAccount() {
    return account_;
  }
  /**
   * <pre>
   * 账号
   * </pre>
   *
   * <code>string account = 1;</code>
   */
  public com.google.protobuf.ByteString
      getAccountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(account_);
  }
  /**
   * <pre>
   * 账号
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
   * 账号
   * </pre>
   *
   * <code>string account = 1;</code>
   */
  private void clearAccount() {

    account_ = getDefaultInstance().getAccount();
  }
  /**
   * <pre>
   * 账号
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
  private String password_;
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 2;</code>
   */
  public String getPassword() {
    return password_;
  }
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 2;</code>
   */
  public com.google.protobuf.ByteString
      getPasswordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(password_);
  }
  /**
   * <pre>
   * 密码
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
   * 密码
   * </pre>
   *
   * <code>string password = 2;</code>
   */
  private void clearPassword() {

    password_ = getDefaultInstance().getPassword();
  }
  /**
   * <pre>
   * 密码
   * </pre>
   *
   * <code>string password = 2;</code>
   */
  private void setPasswordBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);

    password_ = value.toStringUtf8();

  }

  public static final int APP_OS_FIELD_NUMBER = 5;
  private int appOs_;
  /**
   * <pre>
   * 终端类型
   * </pre>
   *
   * <code>Os app_os = 5 [deprecated = true];</code>
   */
  @Override
  @Deprecated public int getAppOsValue() {
    return appOs_;
  }
  /**
   * <pre>
   * 终端类型
   * </pre>
   *
   * <code>Os app_os = 5 [deprecated = true];</code>
   */
  @Deprecated public Os getAppOs() {
    Os result = Os.forNumber(appOs_);
    return result == null ? com.ixretro.lib_grpcapi.Os.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 终端类型
   * </pre>
   *
   * <code>Os app_os = 5 [deprecated = true];</code>
   */
  private void setAppOsValue(int value) {
      appOs_ = value;
  }
  /**
   * <pre>
   * 终端类型
   * </pre>
   *
   * <code>Os app_os = 5 [deprecated = true];</code>
   */
  private void setAppOs(Os value) {
    appOs_ = value.getNumber();

  }
  /**
   * <pre>
   * 终端类型
   * </pre>
   *
   * <code>Os app_os = 5 [deprecated = true];</code>
   */
  @Deprecated private void clearAppOs() {

    appOs_ = 0;
  }

  public static final int PHONE_MODEL_FIELD_NUMBER = 8;
  private String phoneModel_;
  /**
   * <pre>
   * app手机型号
   * </pre>
   *
   * <code>string phone_model = 8 [deprecated = true];</code>
   */
  @Override
  @Deprecated public String getPhoneModel() {
    return phoneModel_;
  }
  /**
   * <pre>
   * app手机型号
   * </pre>
   *
   * <code>string phone_model = 8 [deprecated = true];</code>
   */
  @Override
  @Deprecated public com.google.protobuf.ByteString
      getPhoneModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneModel_);
  }
  /**
   * <pre>
   * app手机型号
   * </pre>
   *
   * <code>string phone_model = 8 [deprecated = true];</code>
   */
  @Deprecated private void setPhoneModel(
      String value) {
    value.getClass();

    phoneModel_ = value;
  }
  /**
   * <pre>
   * app手机型号
   * </pre>
   *
   * <code>string phone_model = 8 [deprecated = true];</code>
   */
  @Deprecated private void clearPhoneModel() {

    phoneModel_ = getDefaultInstance().getPhoneModel();
  }
  /**
   * <pre>
   * app手机型号
   * </pre>
   *
   * <code>string phone_model = 8 [deprecated = true];</code>
   */
  @Deprecated private void setPhoneModelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);

    phoneModel_ = value.toStringUtf8();

  }

  public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
  private String packageName_;
  /**
   * <pre>
   * 包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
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
   * <code>string package_name = 6;</code>
   */
  @Override

  public com.google.protobuf.ByteString
      getPackageNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <pre>
   * 包名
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
   * 包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
   */
  private void clearPackageName() {

    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * <pre>
   * 包名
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
  private String appToken_;
  /**
   * <pre>
   * app token
   * </pre>
   *
   * <code>string app_token = 7;</code>
   */
  @Override

  public String getAppToken() {
    return appToken_;
  }
  /**
   * <pre>
   * app token
   * </pre>
   *
   * <code>string app_token = 7;</code>
   */
  @Override

  public com.google.protobuf.ByteString
      getAppTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appToken_);
  }
  /**
   * <pre>
   * app token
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
   * app token
   * </pre>
   *
   * <code>string app_token = 7;</code>
   */
  private void clearAppToken() {

    appToken_ = getDefaultInstance().getAppToken();
  }
  /**
   * <pre>
   * app token
   * </pre>
   *
   * <code>string app_token = 7;</code>
   */
  private void setAppTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);

    appToken_ = value.toStringUtf8();

  }

  public static LoginReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LoginReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoginReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LoginReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoginReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LoginReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoginReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LoginReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LoginReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LoginReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LoginReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LoginReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LoginReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LoginReq, Builder> implements
      LoginReqOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.LoginReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    @Override
    public String getAccount() {
      return instance.getAccount();
    }
    /**
     * <pre>
     * 账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAccountBytes() {
      return instance.getAccountBytes();
    }
    /**
     * <pre>
     * 账号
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
     * 账号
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
     * 账号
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
     * 密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    @Override
    public String getPassword() {
      return instance.getPassword();
    }
    /**
     * <pre>
     * 密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      return instance.getPasswordBytes();
    }
    /**
     * <pre>
     * 密码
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
     * 密码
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
     * 密码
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
     * 终端类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @Override
    @Deprecated public int getAppOsValue() {
      return instance.getAppOsValue();
    }
    /**
     * <pre>
     * 终端类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @Deprecated public Builder setAppOsValue(int value) {
      copyOnWrite();
      instance.setAppOsValue(value);
      return this;
    }
    /**
     * <pre>
     * 终端类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @Override
    @Deprecated public Os getAppOs() {
      return instance.getAppOs();
    }
    /**
     * <pre>
     * 终端类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @Deprecated public Builder setAppOs(Os value) {
      copyOnWrite();
      instance.setAppOs(value);
      return this;
    }
    /**
     * <pre>
     * 终端类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    @Deprecated public Builder clearAppOs() {
      copyOnWrite();
      instance.clearAppOs();
      return this;
    }

    /**
     * <pre>
     * app手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @Override
    @Deprecated public String getPhoneModel() {
      return instance.getPhoneModel();
    }
    /**
     * <pre>
     * app手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @Override
    @Deprecated public com.google.protobuf.ByteString
        getPhoneModelBytes() {
      return instance.getPhoneModelBytes();
    }
    /**
     * <pre>
     * app手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @Deprecated public Builder setPhoneModel(
        String value) {
      copyOnWrite();
      instance.setPhoneModel(value);
      return this;
    }
    /**
     * <pre>
     * app手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @Deprecated public Builder clearPhoneModel() {
      copyOnWrite();
      instance.clearPhoneModel();
      return this;
    }
    /**
     * <pre>
     * app手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    @Deprecated public Builder setPhoneModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneModelBytes(value);
      return this;
    }

    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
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
     * <code>string package_name = 6;</code>
     */
    @Override

    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return instance.getPackageNameBytes();
    }
    /**
     * <pre>
     * 包名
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
     * 包名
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
     * 包名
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
     * app token
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */
    @Override

    public String getAppToken() {
      return instance.getAppToken();
    }
    /**
     * <pre>
     * app token
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */
    @Override

    public com.google.protobuf.ByteString
        getAppTokenBytes() {
      return instance.getAppTokenBytes();
    }
    /**
     * <pre>
     * app token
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
     * app token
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
     * app token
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
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoginReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "account_",
            "password_",
            "appOs_",
            "packageName_",
            "appToken_",
            "phoneModel_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\b\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
              + "\u0005\f\u0006\u0208\u0007\u0208\b\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LoginReq> parser = PARSER;
        if (parser == null) {
          synchronized (LoginReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LoginReq>(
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


  private static final LoginReq DEFAULT_INSTANCE;
  static {
    LoginReq defaultInstance = new LoginReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LoginReq.class, defaultInstance);
  }

  public static LoginReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LoginReq> PARSER;

  public static com.google.protobuf.Parser<LoginReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
