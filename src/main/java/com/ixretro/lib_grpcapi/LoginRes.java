package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.LoginRes}
 */
public  final class LoginRes extends
    com.google.protobuf.GeneratedMessageLite<
        LoginRes, LoginRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.LoginRes)
    LoginResOrBuilder {
  private LoginRes() {
    token_ = "";
    account_ = "";
    nickname_ = "";
    image_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <code>int64 uid = 1;</code>
   * @return The uid.
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>int64 uid = 1;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>int64 uid = 1;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int TOKEN_FIELD_NUMBER = 2;
  private java.lang.String token_;
  /**
   * <code>string token = 2;</code>
   * @return The token.
   */
  @java.lang.Override
  public java.lang.String getToken() {
    return token_;
  }
  /**
   * <code>string token = 2;</code>
   * @return The bytes for token.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 2;</code>
   * @param value The token to set.
   */
  private void setToken(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    token_ = value;
  }
  /**
   * <code>string token = 2;</code>
   */
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 2;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();

  }

  public static final int ACCOUNT_FIELD_NUMBER = 3;
  private java.lang.String account_;
  /**
   * <code>string account = 3;</code>
   * @return The account.
   */
  @java.lang.Override
  public java.lang.String getAccount() {
    return account_;
  }
  /**
   * <code>string account = 3;</code>
   * @return The bytes for account.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(account_);
  }
  /**
   * <code>string account = 3;</code>
   * @param value The account to set.
   */
  private void setAccount(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    account_ = value;
  }
  /**
   * <code>string account = 3;</code>
   */
  private void clearAccount() {

    account_ = getDefaultInstance().getAccount();
  }
  /**
   * <code>string account = 3;</code>
   * @param value The bytes for account to set.
   */
  private void setAccountBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    account_ = value.toStringUtf8();

  }

  public static final int NICKNAME_FIELD_NUMBER = 4;
  private java.lang.String nickname_;
  /**
   * <code>string nickname = 4;</code>
   * @return The nickname.
   */
  @java.lang.Override
  public java.lang.String getNickname() {
    return nickname_;
  }
  /**
   * <code>string nickname = 4;</code>
   * @return The bytes for nickname.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNicknameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
  }
  /**
   * <code>string nickname = 4;</code>
   * @param value The nickname to set.
   */
  private void setNickname(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    nickname_ = value;
  }
  /**
   * <code>string nickname = 4;</code>
   */
  private void clearNickname() {

    nickname_ = getDefaultInstance().getNickname();
  }
  /**
   * <code>string nickname = 4;</code>
   * @param value The bytes for nickname to set.
   */
  private void setNicknameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nickname_ = value.toStringUtf8();

  }

  public static final int IMAGE_FIELD_NUMBER = 5;
  private java.lang.String image_;
  /**
   * <code>string image = 5;</code>
   * @return The image.
   */
  @java.lang.Override
  public java.lang.String getImage() {
    return image_;
  }
  /**
   * <code>string image = 5;</code>
   * @return The bytes for image.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(image_);
  }
  /**
   * <code>string image = 5;</code>
   * @param value The image to set.
   */
  private void setImage(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    image_ = value;
  }
  /**
   * <code>string image = 5;</code>
   */
  private void clearImage() {

    image_ = getDefaultInstance().getImage();
  }
  /**
   * <code>string image = 5;</code>
   * @param value The bytes for image to set.
   */
  private void setImageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    image_ = value.toStringUtf8();

  }

  public static LoginRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LoginRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoginRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LoginRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoginRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LoginRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoginRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LoginRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LoginRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static LoginRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LoginRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LoginRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LoginRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.LoginRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LoginRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.LoginRes)
      LoginResOrBuilder {
    // Construct using LoginRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 uid = 1;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>int64 uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>int64 uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>string token = 2;</code>
     * @return The token.
     */
    @java.lang.Override
    public java.lang.String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 2;</code>
     * @return The bytes for token.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 2;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public Builder setToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 2;</code>
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>string account = 3;</code>
     * @return The account.
     */
    @java.lang.Override
    public java.lang.String getAccount() {
      return instance.getAccount();
    }
    /**
     * <code>string account = 3;</code>
     * @return The bytes for account.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccountBytes() {
      return instance.getAccountBytes();
    }
    /**
     * <code>string account = 3;</code>
     * @param value The account to set.
     * @return This builder for chaining.
     */
    public Builder setAccount(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
    }
    /**
     * <code>string account = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccount() {
      copyOnWrite();
      instance.clearAccount();
      return this;
    }
    /**
     * <code>string account = 3;</code>
     * @param value The bytes for account to set.
     * @return This builder for chaining.
     */
    public Builder setAccountBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccountBytes(value);
      return this;
    }

    /**
     * <code>string nickname = 4;</code>
     * @return The nickname.
     */
    @java.lang.Override
    public java.lang.String getNickname() {
      return instance.getNickname();
    }
    /**
     * <code>string nickname = 4;</code>
     * @return The bytes for nickname.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      return instance.getNicknameBytes();
    }
    /**
     * <code>string nickname = 4;</code>
     * @param value The nickname to set.
     * @return This builder for chaining.
     */
    public Builder setNickname(
        java.lang.String value) {
      copyOnWrite();
      instance.setNickname(value);
      return this;
    }
    /**
     * <code>string nickname = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNickname() {
      copyOnWrite();
      instance.clearNickname();
      return this;
    }
    /**
     * <code>string nickname = 4;</code>
     * @param value The bytes for nickname to set.
     * @return This builder for chaining.
     */
    public Builder setNicknameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNicknameBytes(value);
      return this;
    }

    /**
     * <code>string image = 5;</code>
     * @return The image.
     */
    @java.lang.Override
    public java.lang.String getImage() {
      return instance.getImage();
    }
    /**
     * <code>string image = 5;</code>
     * @return The bytes for image.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageBytes() {
      return instance.getImageBytes();
    }
    /**
     * <code>string image = 5;</code>
     * @param value The image to set.
     * @return This builder for chaining.
     */
    public Builder setImage(
        java.lang.String value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
    }
    /**
     * <code>string image = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearImage() {
      copyOnWrite();
      instance.clearImage();
      return this;
    }
    /**
     * <code>string image = 5;</code>
     * @param value The bytes for image to set.
     * @return This builder for chaining.
     */
    public Builder setImageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.LoginRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoginRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "token_",
            "account_",
            "nickname_",
            "image_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LoginRes> parser = PARSER;
        if (parser == null) {
          synchronized (LoginRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LoginRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.LoginRes)
  private static final LoginRes DEFAULT_INSTANCE;
  static {
    LoginRes defaultInstance = new LoginRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LoginRes.class, defaultInstance);
  }

  public static LoginRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LoginRes> PARSER;

  public static com.google.protobuf.Parser<LoginRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

