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
 * Protobuf type {@code DevLoginRes}
 */
public  final class DevLoginRes extends
        GeneratedMessageLite<DevLoginRes,
                DevLoginRes.Builder> implements
    DevLoginResOrBuilder {
  private DevLoginRes() {
    token_ = "";
    checksumToken_ = "";
  }
  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_;
  /**
   * <code>string token = 1;</code>
   */
  @Override
  public String getToken() {
    return token_;
  }
  /**
   * <code>string token = 1;</code>
   */
  @Override
  public ByteString
      getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 1;</code>
   */
  private void setToken(
      String value) {
    value.getClass();

    token_ = value;
  }
  /**
   * <code>string token = 1;</code>
   */
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 1;</code>
   */
  private void setTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    token_ = value.toStringUtf8();
  }

  public static final int CHECKSUM_TOKEN_FIELD_NUMBER = 2;
  private String checksumToken_;
  /**
   * <code>string checksum_token = 2;</code>
   */
  @Override
  public String getChecksumToken() {
    return checksumToken_;
  }
  /**
   * <code>string checksum_token = 2;</code>
   */
  @Override
  public ByteString
      getChecksumTokenBytes() {
    return ByteString.copyFromUtf8(checksumToken_);
  }
  /**
   * <code>string checksum_token = 2;</code>
   */
  private void setChecksumToken(
      String value) {
    value.getClass();

    checksumToken_ = value;
  }
  /**
   * <code>string checksum_token = 2;</code>
   */
  private void clearChecksumToken() {

    checksumToken_ = getDefaultInstance().getChecksumToken();
  }
  /**
   * <code>string checksum_token = 2;</code>
   */
  private void setChecksumTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    checksumToken_ = value.toStringUtf8();
  }

  public static final int EXPIRE_TIME_FIELD_NUMBER = 3;
  private long expireTime_;
  /**
   * <code>sint64 expire_time = 3;</code>
   */
  @Override
  public long getExpireTime() {
    return expireTime_;
  }
  /**
   * <code>sint64 expire_time = 3;</code>
   */
  private void setExpireTime(long value) {

    expireTime_ = value;
  }
  /**
   * <code>sint64 expire_time = 3;</code>
   */
  private void clearExpireTime() {

    expireTime_ = 0L;
  }

  public static DevLoginRes parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DevLoginRes parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevLoginRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DevLoginRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevLoginRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DevLoginRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevLoginRes parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DevLoginRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DevLoginRes parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DevLoginRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DevLoginRes parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DevLoginRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DevLoginRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code DevLoginRes}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DevLoginRes, Builder> implements
      DevLoginResOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.DevLoginRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string token = 1;</code>
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 1;</code>
     */
    @Override
    public ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>string checksum_token = 2;</code>
     */
    @Override
    public String getChecksumToken() {
      return instance.getChecksumToken();
    }
    /**
     * <code>string checksum_token = 2;</code>
     */
    @Override
    public ByteString
        getChecksumTokenBytes() {
      return instance.getChecksumTokenBytes();
    }
    /**
     * <code>string checksum_token = 2;</code>
     */
    public Builder setChecksumToken(
        String value) {
      copyOnWrite();
      instance.setChecksumToken(value);
      return this;
    }
    /**
     * <code>string checksum_token = 2;</code>
     */
    public Builder clearChecksumToken() {
      copyOnWrite();
      instance.clearChecksumToken();
      return this;
    }
    /**
     * <code>string checksum_token = 2;</code>
     */
    public Builder setChecksumTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChecksumTokenBytes(value);
      return this;
    }

    /**
     * <code>sint64 expire_time = 3;</code>
     */
    @Override
    public long getExpireTime() {
      return instance.getExpireTime();
    }
    /**
     * <code>sint64 expire_time = 3;</code>
     */
    public Builder setExpireTime(long value) {
      copyOnWrite();
      instance.setExpireTime(value);
      return this;
    }
    /**
     * <code>sint64 expire_time = 3;</code>
     */
    public Builder clearExpireTime() {
      copyOnWrite();
      instance.clearExpireTime();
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
        return new DevLoginRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "token_",
            "checksumToken_",
            "expireTime_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0010";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DevLoginRes> parser = PARSER;
        if (parser == null) {
          synchronized (DevLoginRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DevLoginRes>(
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


  private static final DevLoginRes DEFAULT_INSTANCE;
  static {
    DevLoginRes defaultInstance = new DevLoginRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DevLoginRes.class, defaultInstance);
  }

  public static DevLoginRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DevLoginRes> PARSER;

  public static Parser<DevLoginRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
