package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class AutoLoginReq extends
        GeneratedMessageLite<AutoLoginReq, AutoLoginReq.Builder> implements
        AutoLoginReqOrBuilder {
  private AutoLoginReq() {
    account_ = "";
    password_ = "";
    verifyCode_ = "";

    phoneModel_ = "";
    packageName_ = "";
    appToken_ = "";
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private java.lang.String account_;
  /**
   * <pre>
   * 账号
   * </pre>
   *
   * <code>string account = 1;</code>
   */

  public java.lang.String getAccount() {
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
      java.lang.String value) {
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
  private java.lang.String password_;
  /**
   * <code>string password = 2;</code>
   */

  public java.lang.String getPassword() {
    return password_;
  }
  /**
   * <code>string password = 2;</code>
   */

  public com.google.protobuf.ByteString
      getPasswordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(password_);
  }
  /**
   * <code>string password = 2;</code>
   */
  private void setPassword(
      java.lang.String value) {
    value.getClass();

    password_ = value;
  }
  /**
   * <code>string password = 2;</code>
   */
  private void clearPassword() {

    password_ = getDefaultInstance().getPassword();
  }
  /**
   * <code>string password = 2;</code>
   */
  private void setPasswordBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    password_ = value.toStringUtf8();

  }

  public static final int VERIFY_CODE_FIELD_NUMBER = 3;
  private java.lang.String verifyCode_;
  /**
   * <code>string verifyCode = 3;</code>
   */

  public java.lang.String getVerifyCode() {
    return verifyCode_;
  }
  /**
   * <code>string verifyCode = 3;</code>
   */

  public com.google.protobuf.ByteString
      getVerifyCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(verifyCode_);
  }
  /**
   * <code>string verifyCode = 3;</code>
   */
  private void setVerifyCode(
      java.lang.String value) {
    value.getClass();

    verifyCode_ = value;
  }
  /**
   * <code>string verifyCode = 3;</code>
   */
  private void clearVerifyCode() {

    verifyCode_ = getDefaultInstance().getVerifyCode();
  }
  /**
   * <code>string verifyCode = 3;</code>
   */
  private void setVerifyCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    verifyCode_ = value.toStringUtf8();

  }

  public static final int LOGIN_TYPE_FIELD_NUMBER = 4;
  private int loginType_;
  /**
   * <code>LoginType loginType = 4;</code>
   */

  public int getLoginTypeValue() {
    return loginType_;
  }
  /**
   * <code>LoginType loginType = 4;</code>
   */
  private void setLoginTypeValue(int value) {
    loginType_ = value;
  }
  /**
   * <code>LoginType loginType = 4;</code>
   */
  public LoginType getLoginType() {
    LoginType result = LoginType.forNumber(loginType_);
    return result == null ? LoginType.UNRECOGNIZED : result;
  }
  /**
   * <code>LoginType loginType = 4;</code>
   */
  private void setLoginType(LoginType value) {
    loginType_ = value.getNumber();

  }
  /**
   * <code>LoginType loginType = 4;</code>
   */
  private void clearLoginType() {

    loginType_ = 0;
  }

  public static final int APP_OS_FIELD_NUMBER = 5;
  private int appOs_;
  /**
   * <pre>
   * app操作系统类型
   * </pre>
   *
   * <code>Os appOs = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated public int getAppOsValue() {
    return appOs_;
  }
  /**
   * <pre>
   * app操作系统类型
   * </pre>
   *
   * <code>Os appOs = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated private void setAppOsValue(int value) {
    appOs_ = value;
  }
  /**
   * <pre>
   * app操作系统类型
   * </pre>
   *
   * <code>Os appOs = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated public Os getAppOs() {
    Os result = Os.forNumber(appOs_);
    return result == null ? Os.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * app操作系统类型
   * </pre>
   *
   * <code>Os appOs = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated private void setAppOs(Os value) {
    appOs_ = value.getNumber();

  }
  /**
   * <pre>
   * app操作系统类型
   * </pre>
   *
   * <code>Os appOs = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated private void clearAppOs() {

    appOs_ = 0;
  }

  public static final int PHONE_MODEL_FIELD_NUMBER = 8;
  private java.lang.String phoneModel_;
  /**
   * <pre>
   * 设备型号
   * </pre>
   *
   * <code>string phoneModel = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated public java.lang.String getPhoneModel() {
    return phoneModel_;
  }
  /**
   * <pre>
   * 设备型号
   * </pre>
   *
   * <code>string phoneModel = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated public com.google.protobuf.ByteString
      getPhoneModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneModel_);
  }
  /**
   * <pre>
   * 设备型号
   * </pre>
   *
   * <code>string phoneModel = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated private void setPhoneModel(
      java.lang.String value) {
    value.getClass();

    phoneModel_ = value;
  }
  /**
   * <pre>
   * 设备型号
   * </pre>
   *
   * <code>string phoneModel = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated private void clearPhoneModel() {

    phoneModel_ = getDefaultInstance().getPhoneModel();
  }
  /**
   * <pre>
   * 设备型号
   * </pre>
   *
   * <code>string phoneModel = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated private void setPhoneModelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    phoneModel_ = value.toStringUtf8();

  }

  public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
  private java.lang.String packageName_;
  /**
   * <pre>
   * 应用包名
   * </pre>
   *
   * <code>string packageName = 6;</code>
   */

  public java.lang.String getPackageName() {
    return packageName_;
  }
  /**
   * <pre>
   * 应用包名
   * </pre>
   *
   * <code>string packageName = 6;</code>
   */

  public com.google.protobuf.ByteString
      getPackageNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <pre>
   * 应用包名
   * </pre>
   *
   * <code>string packageName = 6;</code>
   */
  private void setPackageName(
      java.lang.String value) {
    value.getClass();

    packageName_ = value;
  }
  /**
   * <pre>
   * 应用包名
   * </pre>
   *
   * <code>string packageName = 6;</code>
   */
  private void clearPackageName() {

    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * <pre>
   * 应用包名
   * </pre>
   *
   * <code>string packageName = 6;</code>
   */
  private void setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    packageName_ = value.toStringUtf8();

  }

  public static final int APP_TOKEN_FIELD_NUMBER = 7;
  private java.lang.String appToken_;
  /**
   * <code>string appToken = 7;</code>
   */

  public java.lang.String getAppToken() {
    return appToken_;
  }
  /**
   * <code>string appToken = 7;</code>
   */

  public com.google.protobuf.ByteString
      getAppTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appToken_);
  }
  /**
   * <code>string appToken = 7;</code>
   */
  private void setAppToken(
      java.lang.String value) {
    value.getClass();

    appToken_ = value;
  }
  /**
   * <code>string appToken = 7;</code>
   */
  private void clearAppToken() {

    appToken_ = getDefaultInstance().getAppToken();
  }
  /**
   * <code>string appToken = 7;</code>
   */
  private void setAppTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appToken_ = value.toStringUtf8();

  }

  public static AutoLoginReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AutoLoginReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AutoLoginReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AutoLoginReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AutoLoginReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AutoLoginReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AutoLoginReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AutoLoginReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoLoginReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AutoLoginReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AutoLoginReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AutoLoginReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AutoLoginReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AutoLoginReq, Builder> implements
      AutoLoginReqOrBuilder {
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
    public java.lang.String getAccount() {
      return instance.getAccount();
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
        java.lang.String value) {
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
     * <code>string password = 2;</code>
     */
    public java.lang.String getPassword() {
      return instance.getPassword();
    }
    /**
     * <code>string password = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      return instance.getPasswordBytes();
    }
    /**
     * <code>string password = 2;</code>
     */
    public Builder setPassword(
        java.lang.String value) {
      copyOnWrite();
      instance.setPassword(value);
      return this;
    }
    /**
     * <code>string password = 2;</code>
     */
    public Builder clearPassword() {
      copyOnWrite();
      instance.clearPassword();
      return this;
    }
    /**
     * <code>string password = 2;</code>
     */
    public Builder setPasswordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPasswordBytes(value);
      return this;
    }

    /**
     * <code>string verifyCode = 3;</code>
     */
    public java.lang.String getVerifyCode() {
      return instance.getVerifyCode();
    }
    /**
     * <code>string verifyCode = 3;</code>
     */
    public com.google.protobuf.ByteString
        getVerifyCodeBytes() {
      return instance.getVerifyCodeBytes();
    }
    /**
     * <code>string verifyCode = 3;</code>
     */
    public Builder setVerifyCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setVerifyCode(value);
      return this;
    }
    /**
     * <code>string verifyCode = 3;</code>
     */
    public Builder clearVerifyCode() {
      copyOnWrite();
      instance.clearVerifyCode();
      return this;
    }
    /**
     * <code>string verifyCode = 3;</code>
     */
    public Builder setVerifyCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVerifyCodeBytes(value);
      return this;
    }

    /**
     * <code>LoginType loginType = 4;</code>
     */
    public int getLoginTypeValue() {
      return instance.getLoginTypeValue();
    }
    /**
     * <code>LoginType loginType = 4;</code>
     */
    public Builder setLoginTypeValue(int value) {
      copyOnWrite();
      instance.setLoginTypeValue(value);
      return this;
    }
    /**
     * <code>LoginType loginType = 4;</code>
     */
    public LoginType getLoginType() {
      return instance.getLoginType();
    }
    /**
     * <code>LoginType loginType = 4;</code>
     */
    public Builder setLoginType(LoginType value) {
      copyOnWrite();
      instance.setLoginType(value);
      return this;
    }
    /**
     * <code>LoginType loginType = 4;</code>
     */
    public Builder clearLoginType() {
      copyOnWrite();
      instance.clearLoginType();
      return this;
    }

    /**
     * <pre>
     * app操作系统类型
     * </pre>
     *
     * <code>Os appOs = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public int getAppOsValue() {
      return instance.getAppOsValue();
    }
    /**
     * <pre>
     * app操作系统类型
     * </pre>
     *
     * <code>Os appOs = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setAppOsValue(int value) {
      copyOnWrite();
      instance.setAppOsValue(value);
      return this;
    }
    /**
     * <pre>
     * app操作系统类型
     * </pre>
     *
     * <code>Os appOs = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Os getAppOs() {
      return instance.getAppOs();
    }
    /**
     * <pre>
     * app操作系统类型
     * </pre>
     *
     * <code>Os appOs = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setAppOs(Os value) {
      copyOnWrite();
      instance.setAppOs(value);
      return this;
    }
    /**
     * <pre>
     * app操作系统类型
     * </pre>
     *
     * <code>Os appOs = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder clearAppOs() {
      copyOnWrite();
      instance.clearAppOs();
      return this;
    }

    /**
     * <pre>
     * 设备型号
     * </pre>
     *
     * <code>string phoneModel = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated public java.lang.String getPhoneModel() {
      return instance.getPhoneModel();
    }
    /**
     * <pre>
     * 设备型号
     * </pre>
     *
     * <code>string phoneModel = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated public com.google.protobuf.ByteString
        getPhoneModelBytes() {
      return instance.getPhoneModelBytes();
    }
    /**
     * <pre>
     * 设备型号
     * </pre>
     *
     * <code>string phoneModel = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setPhoneModel(
        java.lang.String value) {
      copyOnWrite();
      instance.setPhoneModel(value);
      return this;
    }
    /**
     * <pre>
     * 设备型号
     * </pre>
     *
     * <code>string phoneModel = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder clearPhoneModel() {
      copyOnWrite();
      instance.clearPhoneModel();
      return this;
    }
    /**
     * <pre>
     * 设备型号
     * </pre>
     *
     * <code>string phoneModel = 8 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setPhoneModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneModelBytes(value);
      return this;
    }

    /**
     * <pre>
     * 应用包名
     * </pre>
     *
     * <code>string packageName = 6;</code>
     */
    public java.lang.String getPackageName() {
      return instance.getPackageName();
    }
    /**
     * <pre>
     * 应用包名
     * </pre>
     *
     * <code>string packageName = 6;</code>
     */
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return instance.getPackageNameBytes();
    }
    /**
     * <pre>
     * 应用包名
     * </pre>
     *
     * <code>string packageName = 6;</code>
     */
    public Builder setPackageName(
        java.lang.String value) {
      copyOnWrite();
      instance.setPackageName(value);
      return this;
    }
    /**
     * <pre>
     * 应用包名
     * </pre>
     *
     * <code>string packageName = 6;</code>
     */
    public Builder clearPackageName() {
      copyOnWrite();
      instance.clearPackageName();
      return this;
    }
    /**
     * <pre>
     * 应用包名
     * </pre>
     *
     * <code>string packageName = 6;</code>
     */
    public Builder setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPackageNameBytes(value);
      return this;
    }

    /**
     * <code>string appToken = 7;</code>
     */
    public java.lang.String getAppToken() {
      return instance.getAppToken();
    }
    /**
     * <code>string appToken = 7;</code>
     */
    public com.google.protobuf.ByteString
        getAppTokenBytes() {
      return instance.getAppTokenBytes();
    }
    /**
     * <code>string appToken = 7;</code>
     */
    public Builder setAppToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppToken(value);
      return this;
    }
    /**
     * <code>string appToken = 7;</code>
     */
    public Builder clearAppToken() {
      copyOnWrite();
      instance.clearAppToken();
      return this;
    }
    /**
     * <code>string appToken = 7;</code>
     */
    public Builder setAppTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppTokenBytes(value);
      return this;
    }
  }


  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AutoLoginReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "account_",
            "password_",
            "verifyCode_",
            "loginType_",
            "appOs_",
            "packageName_",
            "appToken_",
            "phoneModel_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\f\u0005\f\u0006\u0208\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AutoLoginReq> parser = PARSER;
        if (parser == null) {
          synchronized (AutoLoginReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AutoLoginReq>(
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


  private static final AutoLoginReq DEFAULT_INSTANCE;
  static {
    AutoLoginReq defaultInstance = new AutoLoginReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AutoLoginReq.class, defaultInstance);
  }

  public static AutoLoginReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AutoLoginReq> PARSER;

  public static com.google.protobuf.Parser<AutoLoginReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
