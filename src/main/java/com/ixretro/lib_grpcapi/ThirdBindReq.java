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
 * Protobuf type {@code ThirdBindReq}
 */
public final class ThirdBindReq extends
    GeneratedMessageLite<ThirdBindReq,
        ThirdBindReq.Builder> implements
    ThirdBindReqOrBuilder {
  private ThirdBindReq() {
  }

  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private String account_ = "";

  @Override
  public String getAccount() {
    return account_;
  }

  @Override
  public ByteString
      getAccountBytes() {
    return ByteString.copyFromUtf8(account_);
  }

  private void setAccount(
      String value) {
    value.getClass();

    account_ = value;
  }

  private void clearAccount() {

    account_ = getDefaultInstance().getAccount();
  }

  private void setAccountBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    account_ = value.toStringUtf8();

  }

  public static final int BIND_TOKEN_FIELD_NUMBER = 2;
  private String bindToken_ = "";

  @Override
  public String getBindToken() {
    return bindToken_;
  }

  @Override
  public ByteString
      getBindTokenBytes() {
    return ByteString.copyFromUtf8(bindToken_);
  }

  private void setBindToken(
      String value) {
    value.getClass();

    bindToken_ = value;
  }

  private void clearBindToken() {

    bindToken_ = getDefaultInstance().getBindToken();
  }

  private void setBindTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    bindToken_ = value.toStringUtf8();

  }

  public static final int VERIFY_CODE_FIELD_NUMBER = 3;
  private String verifyCode_ = "";

  @Override
  public String getVerifyCode() {
    return verifyCode_;
  }

  @Override
  public ByteString
      getVerifyCodeBytes() {
    return ByteString.copyFromUtf8(verifyCode_);
  }

  private void setVerifyCode(
      String value) {
    value.getClass();

    verifyCode_ = value;
  }

  private void clearVerifyCode() {

    verifyCode_ = getDefaultInstance().getVerifyCode();
  }

  private void setVerifyCodeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    verifyCode_ = value.toStringUtf8();

  }

  public static final int LOGIN_APP_INFO_FIELD_NUMBER = 4;
  private LoginAppInfo loginAppInfo_;

  @Override
  public boolean hasLoginAppInfo() {
    return loginAppInfo_ != null;
  }

  @Override
  public LoginAppInfo getLoginAppInfo() {
    return loginAppInfo_ == null ? LoginAppInfo.getDefaultInstance() : loginAppInfo_;
  }

  private void setLoginAppInfo(LoginAppInfo value) {
    value.getClass();
    loginAppInfo_ = value;

  }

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

  private void clearLoginAppInfo() {
    loginAppInfo_ = null;

  }

  public static ThirdBindReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ThirdBindReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThirdBindReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ThirdBindReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThirdBindReq parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ThirdBindReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThirdBindReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThirdBindReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThirdBindReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ThirdBindReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThirdBindReq parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThirdBindReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ThirdBindReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ThirdBindReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ThirdBindReq, Builder> implements
      ThirdBindReqOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.ThirdBindReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getAccount() {
      return instance.getAccount();
    }

    @Override
    public ByteString
        getAccountBytes() {
      return instance.getAccountBytes();
    }

    public Builder setAccount(
        String value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
    }

    public Builder clearAccount() {
      copyOnWrite();
      instance.clearAccount();
      return this;
    }

    public Builder setAccountBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAccountBytes(value);
      return this;
    }

    @Override
    public String getBindToken() {
      return instance.getBindToken();
    }

    @Override
    public ByteString
        getBindTokenBytes() {
      return instance.getBindTokenBytes();
    }

    public Builder setBindToken(
        String value) {
      copyOnWrite();
      instance.setBindToken(value);
      return this;
    }

    public Builder clearBindToken() {
      copyOnWrite();
      instance.clearBindToken();
      return this;
    }

    public Builder setBindTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBindTokenBytes(value);
      return this;
    }

    @Override
    public String getVerifyCode() {
      return instance.getVerifyCode();
    }

    @Override
    public ByteString
        getVerifyCodeBytes() {
      return instance.getVerifyCodeBytes();
    }

    public Builder setVerifyCode(
        String value) {
      copyOnWrite();
      instance.setVerifyCode(value);
      return this;
    }

    public Builder clearVerifyCode() {
      copyOnWrite();
      instance.clearVerifyCode();
      return this;
    }

    public Builder setVerifyCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVerifyCodeBytes(value);
      return this;
    }

    @Override
    public boolean hasLoginAppInfo() {
      return instance.hasLoginAppInfo();
    }

    @Override
    public LoginAppInfo getLoginAppInfo() {
      return instance.getLoginAppInfo();
    }

    public Builder setLoginAppInfo(LoginAppInfo value) {
      copyOnWrite();
      instance.setLoginAppInfo(value);
      return this;
    }

    public Builder setLoginAppInfo(
        LoginAppInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setLoginAppInfo(builderForValue.build());
      return this;
    }

    public Builder mergeLoginAppInfo(LoginAppInfo value) {
      copyOnWrite();
      instance.mergeLoginAppInfo(value);
      return this;
    }

    public Builder clearLoginAppInfo() {
      copyOnWrite();
      instance.clearLoginAppInfo();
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
        return new ThirdBindReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "account_",
            "bindToken_",
            "verifyCode_",
            "loginAppInfo_",
        };
        String info =
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ThirdBindReq> parser = PARSER;
        if (parser == null) {
          synchronized (ThirdBindReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ThirdBindReq>(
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


  private static final ThirdBindReq DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ThirdBindReq();
    GeneratedMessageLite.registerDefaultInstance(ThirdBindReq.class, DEFAULT_INSTANCE);
  }

  public static ThirdBindReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ThirdBindReq> PARSER;

  public static com.google.protobuf.Parser<ThirdBindReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
