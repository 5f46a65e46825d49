package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.ixretro.lib_grpcapi.ThirdLoginReq}
 */
public  final class ThirdLoginReq extends
    GeneratedMessageLite<ThirdLoginReq, ThirdLoginReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ixretro.lib_grpcapi.ThirdLoginReq)
    ThirdLoginReqOrBuilder {
  private ThirdLoginReq() {
    authCode_ = "";
  }
  public static final int AUTH_CODE_FIELD_NUMBER = 1;
  private String authCode_;
  /**
   * <pre>
   *第三方授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   */
  @java.lang.Override
  public String getAuthCode() {
    return authCode_;
  }
  /**
   * <pre>
   *第三方授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAuthCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(authCode_);
  }
  /**
   * <pre>
   *第三方授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   */
  private void setAuthCode(
      String value) {
    value.getClass();
  
    authCode_ = value;
  }
  /**
   * <pre>
   *第三方授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   */
  private void clearAuthCode() {
    
    authCode_ = getDefaultInstance().getAuthCode();
  }
  /**
   * <pre>
   *第三方授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   */
  private void setAuthCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    authCode_ = value.toStringUtf8();
    
  }

  public static final int LOGIN_TYPE_FIELD_NUMBER = 2;
  private int loginType_;
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   */
  @java.lang.Override
  public int getLoginTypeValue() {
    return loginType_;
  }
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   */
  @java.lang.Override
  public LoginType getLoginType() {
    LoginType result = LoginType.forNumber(loginType_);
    return result == null ? LoginType.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   */
  private void setLoginTypeValue(int value) {
      loginType_ = value;
  }
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   */
  private void setLoginType(LoginType value) {
    loginType_ = value.getNumber();
    
  }
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   */
  private void clearLoginType() {
    
    loginType_ = 0;
  }

  public static final int LOGIN_APP_INFO_FIELD_NUMBER = 3;
  private LoginAppInfo loginAppInfo_;
  /**
   * <pre>
   *登录应用信息
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
   */
  @java.lang.Override
  public boolean hasLoginAppInfo() {
    return loginAppInfo_ != null;
  }
  /**
   * <pre>
   *登录应用信息
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
   */
  @java.lang.Override
  public LoginAppInfo getLoginAppInfo() {
    return loginAppInfo_ == null ? LoginAppInfo.getDefaultInstance() : loginAppInfo_;
  }
  /**
   * <pre>
   *登录应用信息
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
   */
  private void setLoginAppInfo(LoginAppInfo value) {
    value.getClass();
  loginAppInfo_ = value;
    
  }
  /**
   * <pre>
   *登录应用信息
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLoginAppInfo(LoginAppInfo value) {
    value.getClass();
  if (loginAppInfo_ != null &&
        loginAppInfo_ != LoginAppInfo.getDefaultInstance()) {
      loginAppInfo_ =
        LoginAppInfo.newBuilder(loginAppInfo_).mergeFrom(value).buildPartial();
    } else {
      loginAppInfo_ = value;
    }
    
  }
  /**
   * <pre>
   *登录应用信息
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
   */
  private void clearLoginAppInfo() {
    loginAppInfo_ = null;
    
  }

  public static ThirdLoginReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdLoginReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdLoginReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdLoginReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdLoginReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdLoginReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdLoginReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThirdLoginReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThirdLoginReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ThirdLoginReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThirdLoginReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThirdLoginReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ThirdLoginReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.ixretro.lib_grpcapi.ThirdLoginReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ThirdLoginReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ixretro.lib_grpcapi.ThirdLoginReq)
      ThirdLoginReqOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.ThirdLoginReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *第三方授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    @java.lang.Override
    public String getAuthCode() {
      return instance.getAuthCode();
    }
    /**
     * <pre>
     *第三方授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAuthCodeBytes() {
      return instance.getAuthCodeBytes();
    }
    /**
     * <pre>
     *第三方授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    public Builder setAuthCode(
        String value) {
      copyOnWrite();
      instance.setAuthCode(value);
      return this;
    }
    /**
     * <pre>
     *第三方授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    public Builder clearAuthCode() {
      copyOnWrite();
      instance.clearAuthCode();
      return this;
    }
    /**
     * <pre>
     *第三方授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    public Builder setAuthCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAuthCodeBytes(value);
      return this;
    }

    /**
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     */
    @java.lang.Override
    public int getLoginTypeValue() {
      return instance.getLoginTypeValue();
    }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     */
    public Builder setLoginTypeValue(int value) {
      copyOnWrite();
      instance.setLoginTypeValue(value);
      return this;
    }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     */
    @java.lang.Override
    public LoginType getLoginType() {
      return instance.getLoginType();
    }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     */
    public Builder setLoginType(LoginType value) {
      copyOnWrite();
      instance.setLoginType(value);
      return this;
    }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     */
    public Builder clearLoginType() {
      copyOnWrite();
      instance.clearLoginType();
      return this;
    }

    /**
     * <pre>
     *登录应用信息
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
     */
    @java.lang.Override
    public boolean hasLoginAppInfo() {
      return instance.hasLoginAppInfo();
    }
    /**
     * <pre>
     *登录应用信息
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
     */
    @java.lang.Override
    public LoginAppInfo getLoginAppInfo() {
      return instance.getLoginAppInfo();
    }
    /**
     * <pre>
     *登录应用信息
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
     */
    public Builder setLoginAppInfo(LoginAppInfo value) {
      copyOnWrite();
      instance.setLoginAppInfo(value);
      return this;
      }
    /**
     * <pre>
     *登录应用信息
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
     */
    public Builder setLoginAppInfo(
        LoginAppInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setLoginAppInfo(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *登录应用信息
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
     */
    public Builder mergeLoginAppInfo(LoginAppInfo value) {
      copyOnWrite();
      instance.mergeLoginAppInfo(value);
      return this;
    }
    /**
     * <pre>
     *登录应用信息
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginAppInfo login_app_info = 3;</code>
     */
    public Builder clearLoginAppInfo() {
      copyOnWrite();
      instance.clearLoginAppInfo();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ixretro.lib_grpcapi.ThirdLoginReq)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ThirdLoginReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "authCode_",
            "loginType_",
            "loginAppInfo_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\f\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ThirdLoginReq> parser = PARSER;
        if (parser == null) {
          synchronized (ThirdLoginReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(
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


  // @@protoc_insertion_point(class_scope:com.ixretro.lib_grpcapi.ThirdLoginReq)
  private static final ThirdLoginReq DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ThirdLoginReq();
    GeneratedMessageLite.registerDefaultInstance(
      ThirdLoginReq.class, DEFAULT_INSTANCE);
  }

  public static ThirdLoginReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ThirdLoginReq> PARSER;

  public static com.google.protobuf.Parser<ThirdLoginReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
