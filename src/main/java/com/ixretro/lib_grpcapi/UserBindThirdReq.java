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

/**
 * Protobuf type {@code com.ixretro.lib_grpcapi.UserBindThirdReq}
 */
public final class UserBindThirdReq extends
    GeneratedMessageLite<UserBindThirdReq, UserBindThirdReq.Builder> implements
    UserBindThirdReqOrBuilder {
  private UserBindThirdReq() {
    authCode_ = "";
  }
  public static final int AUTH_CODE_FIELD_NUMBER = 1;
  private String authCode_;
  /**
   * <pre>
   *授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   * @return The authCode.
   */
  @Override
  public String getAuthCode() {
    return authCode_;
  }
  /**
   * <pre>
   *授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   * @return The bytes for authCode.
   */
  @Override
  public ByteString
      getAuthCodeBytes() {
    return ByteString.copyFromUtf8(authCode_);
  }
  /**
   * <pre>
   *授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   * @param value The authCode to set.
   */
  private void setAuthCode(
      String value) {
    value.getClass();
  
    authCode_ = value;
  }
  /**
   * <pre>
   *授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   */
  private void clearAuthCode() {
    
    authCode_ = getDefaultInstance().getAuthCode();
  }
  /**
   * <pre>
   *授权码
   * </pre>
   *
   * <code>string auth_code = 1;</code>
   * @param value The bytes for authCode to set.
   */
  private void setAuthCodeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    authCode_ = value.toStringUtf8();
    
  }

  public static final int LOGIN_TYPE_FIELD_NUMBER = 2;
  private int loginType_;
  /**
   * <pre>
   *授权类型
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   * @return The enum numeric value on the wire for loginType.
   */
  @Override
  public int getLoginTypeValue() {
    return loginType_;
  }
  /**
   * <pre>
   *授权类型
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   * @return The loginType.
   */
  @Override
  public LoginType getLoginType() {
    LoginType result = LoginType.forNumber(loginType_);
    return result == null ? LoginType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *授权类型
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   * @param value The enum numeric value on the wire for loginType to set.
   */
  private void setLoginTypeValue(int value) {
      loginType_ = value;
  }
  /**
   * <pre>
   *授权类型
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   * @param value The loginType to set.
   */
  private void setLoginType(LoginType value) {
    loginType_ = value.getNumber();
    
  }
  /**
   * <pre>
   *授权类型
   * </pre>
   *
   * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
   */
  private void clearLoginType() {
    
    loginType_ = 0;
  }

  public static final int UNBIND_OTHER_FIELD_NUMBER = 3;
  private boolean unbindOther_;
  /**
   * <pre>
   *解绑其他帐号
   * </pre>
   *
   * <code>bool unbind_other = 3;</code>
   * @return The unbindOther.
   */
  @Override
  public boolean getUnbindOther() {
    return unbindOther_;
  }
  /**
   * <pre>
   *解绑其他帐号
   * </pre>
   *
   * <code>bool unbind_other = 3;</code>
   * @param value The unbindOther to set.
   */
  private void setUnbindOther(boolean value) {
    
    unbindOther_ = value;
  }
  /**
   * <pre>
   *解绑其他帐号
   * </pre>
   *
   * <code>bool unbind_other = 3;</code>
   */
  private void clearUnbindOther() {
    
    unbindOther_ = false;
  }

  public static UserBindThirdReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserBindThirdReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserBindThirdReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserBindThirdReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserBindThirdReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserBindThirdReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserBindThirdReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserBindThirdReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserBindThirdReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserBindThirdReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserBindThirdReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserBindThirdReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserBindThirdReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.ixretro.lib_grpcapi.UserBindThirdReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserBindThirdReq, Builder> implements
      UserBindThirdReqOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.UserBindThirdReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     * @return The authCode.
     */
    @Override
    public String getAuthCode() {
      return instance.getAuthCode();
    }
    /**
     * <pre>
     *授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     * @return The bytes for authCode.
     */
    @Override
    public ByteString
        getAuthCodeBytes() {
      return instance.getAuthCodeBytes();
    }
    /**
     * <pre>
     *授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     * @param value The authCode to set.
     * @return This builder for chaining.
     */
    public Builder setAuthCode(
        String value) {
      copyOnWrite();
      instance.setAuthCode(value);
      return this;
    }
    /**
     * <pre>
     *授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAuthCode() {
      copyOnWrite();
      instance.clearAuthCode();
      return this;
    }
    /**
     * <pre>
     *授权码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     * @param value The bytes for authCode to set.
     * @return This builder for chaining.
     */
    public Builder setAuthCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAuthCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     *解绑其他帐号
     * </pre>
     *
     * <code>bool unbind_other = 3;</code>
     * @return The unbindOther.
     */
    @Override
    public boolean getUnbindOther() {
      return instance.getUnbindOther();
    }
    /**
     * <pre>
     *解绑其他帐号
     * </pre>
     *
     * <code>bool unbind_other = 3;</code>
     * @param value The unbindOther to set.
     * @return This builder for chaining.
     */
    public Builder setUnbindOther(boolean value) {
      copyOnWrite();
      instance.setUnbindOther(value);
      return this;
    }
    /**
     * <pre>
     *解绑其他帐号
     * </pre>
     *
     * <code>bool unbind_other = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUnbindOther() {
      copyOnWrite();
      instance.clearUnbindOther();
      return this;
    }

    /**
     * <pre>
     *授权类型
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     * @return The enum numeric value on the wire for loginType.
     */
    @Override
    public int getLoginTypeValue() {
      return instance.getLoginTypeValue();
    }
    /**
     * <pre>
     *授权类型
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     * @param value The enum numeric value on the wire for loginType to set.
     * @return This builder for chaining.
     */
    public Builder setLoginTypeValue(int value) {
      copyOnWrite();
      instance.setLoginTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *授权类型
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     * @return The loginType.
     */
    @Override
    public LoginType getLoginType() {
      return instance.getLoginType();
    }
    /**
     * <pre>
     *授权类型
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     * @param value The loginType to set.
     * @return This builder for chaining.
     */
    public Builder setLoginType(LoginType value) {
      copyOnWrite();
      instance.setLoginType(value);
      return this;
    }
    /**
     * <pre>
     *授权类型
     * </pre>
     *
     * <code>.com.ixretro.lib_grpcapi.LoginType login_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLoginType() {
      copyOnWrite();
      instance.clearLoginType();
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
        return new UserBindThirdReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "authCode_",
            "loginType_",
            "unbindOther_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f" +
              "\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserBindThirdReq> parser = PARSER;
        if (parser == null) {
          synchronized (UserBindThirdReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserBindThirdReq>(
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


  private static final UserBindThirdReq DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new UserBindThirdReq();
    GeneratedMessageLite.registerDefaultInstance(
      UserBindThirdReq.class, DEFAULT_INSTANCE);
  }

  public static UserBindThirdReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserBindThirdReq> PARSER;

  public static Parser<UserBindThirdReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
