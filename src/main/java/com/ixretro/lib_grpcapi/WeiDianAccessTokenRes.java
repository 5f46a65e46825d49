package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.WeiDianAccessTokenRes}
 */
public  final class WeiDianAccessTokenRes extends
    com.google.protobuf.GeneratedMessageLite<
        WeiDianAccessTokenRes, WeiDianAccessTokenRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.WeiDianAccessTokenRes)
    WeiDianAccessTokenResOrBuilder {
  private WeiDianAccessTokenRes() {
    accessToken_ = "";
  }
  public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
  private java.lang.String accessToken_;
  /**
   * <code>string access_token = 1;</code>
   * @return The accessToken.
   */
  @java.lang.Override
  public java.lang.String getAccessToken() {
    return accessToken_;
  }
  /**
   * <code>string access_token = 1;</code>
   * @return The bytes for accessToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccessTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accessToken_);
  }
  /**
   * <code>string access_token = 1;</code>
   * @param value The accessToken to set.
   */
  private void setAccessToken(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    accessToken_ = value;
  }
  /**
   * <code>string access_token = 1;</code>
   */
  private void clearAccessToken() {

    accessToken_ = getDefaultInstance().getAccessToken();
  }
  /**
   * <code>string access_token = 1;</code>
   * @param value The bytes for accessToken to set.
   */
  private void setAccessTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    accessToken_ = value.toStringUtf8();

  }

  public static final int EXPIRE_FIELD_NUMBER = 2;
  private long expire_;
  /**
   * <code>int64 expire = 2;</code>
   * @return The expire.
   */
  @java.lang.Override
  public long getExpire() {
    return expire_;
  }
  /**
   * <code>int64 expire = 2;</code>
   * @param value The expire to set.
   */
  private void setExpire(long value) {
    
    expire_ = value;
  }
  /**
   * <code>int64 expire = 2;</code>
   */
  private void clearExpire() {

    expire_ = 0L;
  }

  public static WeiDianAccessTokenRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WeiDianAccessTokenRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WeiDianAccessTokenRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WeiDianAccessTokenRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WeiDianAccessTokenRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WeiDianAccessTokenRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WeiDianAccessTokenRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WeiDianAccessTokenRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WeiDianAccessTokenRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WeiDianAccessTokenRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WeiDianAccessTokenRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WeiDianAccessTokenRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WeiDianAccessTokenRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.WeiDianAccessTokenRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WeiDianAccessTokenRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.WeiDianAccessTokenRes)
      WeiDianAccessTokenResOrBuilder {
    // Construct using WeiDianAccessTokenRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string access_token = 1;</code>
     * @return The accessToken.
     */
    @java.lang.Override
    public java.lang.String getAccessToken() {
      return instance.getAccessToken();
    }
    /**
     * <code>string access_token = 1;</code>
     * @return The bytes for accessToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccessTokenBytes() {
      return instance.getAccessTokenBytes();
    }
    /**
     * <code>string access_token = 1;</code>
     * @param value The accessToken to set.
     * @return This builder for chaining.
     */
    public Builder setAccessToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccessToken(value);
      return this;
    }
    /**
     * <code>string access_token = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessToken() {
      copyOnWrite();
      instance.clearAccessToken();
      return this;
    }
    /**
     * <code>string access_token = 1;</code>
     * @param value The bytes for accessToken to set.
     * @return This builder for chaining.
     */
    public Builder setAccessTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccessTokenBytes(value);
      return this;
    }

    /**
     * <code>int64 expire = 2;</code>
     * @return The expire.
     */
    @java.lang.Override
    public long getExpire() {
      return instance.getExpire();
    }
    /**
     * <code>int64 expire = 2;</code>
     * @param value The expire to set.
     * @return This builder for chaining.
     */
    public Builder setExpire(long value) {
      copyOnWrite();
      instance.setExpire(value);
      return this;
    }
    /**
     * <code>int64 expire = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpire() {
      copyOnWrite();
      instance.clearExpire();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.WeiDianAccessTokenRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WeiDianAccessTokenRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "accessToken_",
            "expire_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<WeiDianAccessTokenRes> parser = PARSER;
        if (parser == null) {
          synchronized (WeiDianAccessTokenRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WeiDianAccessTokenRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.WeiDianAccessTokenRes)
  private static final WeiDianAccessTokenRes DEFAULT_INSTANCE;
  static {
    WeiDianAccessTokenRes defaultInstance = new WeiDianAccessTokenRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      WeiDianAccessTokenRes.class, defaultInstance);
  }

  public static WeiDianAccessTokenRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WeiDianAccessTokenRes> PARSER;

  public static com.google.protobuf.Parser<WeiDianAccessTokenRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

