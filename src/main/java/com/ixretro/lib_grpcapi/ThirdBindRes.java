package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.ixretro.lib_grpcapi.ThirdBindRes}
 */
public  final class ThirdBindRes extends
    GeneratedMessageLite<ThirdBindRes, ThirdBindRes.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ixretro.lib_grpcapi.ThirdBindRes)
    ThirdBindResOrBuilder {
  private ThirdBindRes() {
  }
  public static final int LOGIN_RES_FIELD_NUMBER = 1;
  private LoginRes loginRes_;
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
   */
  @java.lang.Override
  public boolean hasLoginRes() {
    return loginRes_ != null;
  }
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
   */
  @java.lang.Override
  public LoginRes getLoginRes() {
    return loginRes_ == null ? LoginRes.getDefaultInstance() : loginRes_;
  }
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
   */
  private void setLoginRes(LoginRes value) {
    value.getClass();
  loginRes_ = value;
    
  }
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLoginRes(LoginRes value) {
    value.getClass();
  if (loginRes_ != null &&
        loginRes_ != LoginRes.getDefaultInstance()) {
      loginRes_ =
        LoginRes.newBuilder(loginRes_).mergeFrom(value).buildPartial();
    } else {
      loginRes_ = value;
    }
    
  }
  /**
   * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
   */
  private void clearLoginRes() {
    loginRes_ = null;
    
  }

  public static final int NEED_PASSWORD_FIELD_NUMBER = 9;
  private boolean needPassword_;
  /**
   * <pre>
   *是否需要密码登录
   * </pre>
   *
   * <code>bool need_password = 9;</code>
   */
  @java.lang.Override
  public boolean getNeedPassword() {
    return needPassword_;
  }
  /**
   * <pre>
   *是否需要密码登录
   * </pre>
   *
   * <code>bool need_password = 9;</code>
   */
  private void setNeedPassword(boolean value) {
    
    needPassword_ = value;
  }
  /**
   * <pre>
   *是否需要密码登录
   * </pre>
   *
   * <code>bool need_password = 9;</code>
   */
  private void clearNeedPassword() {

    needPassword_ = false;
  }

  public static ThirdBindRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdBindRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdBindRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdBindRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdBindRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdBindRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdBindRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThirdBindRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThirdBindRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ThirdBindRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThirdBindRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThirdBindRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ThirdBindRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.ixretro.lib_grpcapi.ThirdBindRes}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ThirdBindRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ixretro.lib_grpcapi.ThirdBindRes)
      ThirdBindResOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.ThirdBindRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
     */
    @java.lang.Override
    public boolean hasLoginRes() {
      return instance.hasLoginRes();
    }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
     */
    @java.lang.Override
    public LoginRes getLoginRes() {
      return instance.getLoginRes();
    }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
     */
    public Builder setLoginRes(LoginRes value) {
      copyOnWrite();
      instance.setLoginRes(value);
      return this;
      }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
     */
    public Builder setLoginRes(
        LoginRes.Builder builderForValue) {
      copyOnWrite();
      instance.setLoginRes(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
     */
    public Builder mergeLoginRes(LoginRes value) {
      copyOnWrite();
      instance.mergeLoginRes(value);
      return this;
    }
    /**
     * <code>.com.ixretro.lib_grpcapi.LoginRes login_res = 1;</code>
     */
    public Builder clearLoginRes() {
      copyOnWrite();
      instance.clearLoginRes();
      return this;
    }

    /**
     * <pre>
     *是否需要密码登录
     * </pre>
     *
     * <code>bool need_password = 9;</code>
     */
    @java.lang.Override
    public boolean getNeedPassword() {
      return instance.getNeedPassword();
    }
    /**
     * <pre>
     *是否需要密码登录
     * </pre>
     *
     * <code>bool need_password = 9;</code>
     */
    public Builder setNeedPassword(boolean value) {
      copyOnWrite();
      instance.setNeedPassword(value);
      return this;
    }
    /**
     * <pre>
     *是否需要密码登录
     * </pre>
     *
     * <code>bool need_password = 9;</code>
     */
    public Builder clearNeedPassword() {
      copyOnWrite();
      instance.clearNeedPassword();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ixretro.lib_grpcapi.ThirdBindRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ThirdBindRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "loginRes_",
            "needPassword_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\t\u0002\u0000\u0000\u0000\u0001\t\t\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ThirdBindRes> parser = PARSER;
        if (parser == null) {
          synchronized (ThirdBindRes.class) {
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


  // @@protoc_insertion_point(class_scope:com.ixretro.lib_grpcapi.ThirdBindRes)
  private static final ThirdBindRes DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ThirdBindRes();
    GeneratedMessageLite.registerDefaultInstance(
      ThirdBindRes.class, DEFAULT_INSTANCE);
  }

  public static ThirdBindRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ThirdBindRes> PARSER;

  public static com.google.protobuf.Parser<ThirdBindRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
