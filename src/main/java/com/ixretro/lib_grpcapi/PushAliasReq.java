package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PushAliasReq extends
    GeneratedMessageLite<
        PushAliasReq, PushAliasReq.Builder> implements
    PushAliasReqOrBuilder {
  private PushAliasReq() {
    pushToken_ = "";
    channel_ = "";
  }
  public static final int PUSH_TOKEN_FIELD_NUMBER = 2;
  private String pushToken_;
  /**
   * string push_token = 2;
   * @return The pushToken.
   */
  @Override
  public String getPushToken() {
    return pushToken_;
  }
  /**
   * string push_token = 2;
   * @return The bytes for pushToken.
   */
  @Override
  public ByteString
      getPushTokenBytes() {
    return ByteString.copyFromUtf8(pushToken_);
  }
  /**
   * string push_token = 2;
   * @param value The pushToken to set.
   */
  private void setPushToken(
      String value) {
    value.getClass();

    pushToken_ = value;
  }
  /**
   * string push_token = 2;
   */
  private void clearPushToken() {

    pushToken_ = getDefaultInstance().getPushToken();
  }
  /**
   * string push_token = 2;
   * @param value The bytes for pushToken to set.
   */
  private void setPushTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    pushToken_ = value.toStringUtf8();

  }

  public static final int CHANNEL_FIELD_NUMBER = 3;
  private String channel_;
  /**
   * string channel = 3;
   * @return The channel.
   */
  @Override
  public String getChannel() {
    return channel_;
  }
  /**
   * string channel = 3;
   * @return The bytes for channel.
   */
  @Override
  public ByteString
      getChannelBytes() {
    return ByteString.copyFromUtf8(channel_);
  }
  /**
   * string channel = 3;
   * @param value The channel to set.
   */
  private void setChannel(
      String value) {
    value.getClass();

    channel_ = value;
  }
  /**
   * string channel = 3;
   */
  private void clearChannel() {

    channel_ = getDefaultInstance().getChannel();
  }
  /**
   * string channel = 3;
   * @param value The bytes for channel to set.
   */
  private void setChannelBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    channel_ = value.toStringUtf8();

  }

  public static PushAliasReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PushAliasReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PushAliasReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PushAliasReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PushAliasReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PushAliasReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PushAliasReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PushAliasReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PushAliasReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PushAliasReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PushAliasReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PushAliasReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PushAliasReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PushAliasReq, Builder> implements
      PushAliasReqOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.PushAliasReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * string push_token = 2;
     * @return The pushToken.
     */
    @Override
    public String getPushToken() {
      return instance.getPushToken();
    }
    /**
     * string push_token = 2;
     * @return The bytes for pushToken.
     */
    @Override
    public ByteString
        getPushTokenBytes() {
      return instance.getPushTokenBytes();
    }
    /**
     * string push_token = 2;
     * @param value The push_token to set.
     * @return This builder for chaining.
     */
    public Builder setPushToken(String value) {
      copyOnWrite();
      instance.setPushToken(value);
      return this;
    }
    /**
     * string push_token = 2;
     * @return This builder for chaining.
     */
    public Builder clearPushToken() {
      copyOnWrite();
      instance.clearPushToken();
      return this;
    }
    /**
     * string push_token = 2;
     * @param value The bytes for pushToken to set.
     * @return This builder for chaining.
     */
    public Builder setPushTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPushTokenBytes(value);
      return this;
    }

    /**
     * string channel = 3;
     * @return The channel.
     */
    @Override
    public String getChannel() {
      return instance.getChannel();
    }
    /**
     * string channel = 3;
     * @return The bytes for channel.
     */
    @Override
    public ByteString
        getChannelBytes() {
      return instance.getChannelBytes();
    }
    /**
     * string channel = 3;
     * @param value The channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannel(String value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * string channel = 3;
     * @return This builder for chaining.
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }
    /**
     * string channel = 3;
     * @param value The bytes for channel to set.
     * @return This builder for chaining.
     */
    public Builder setChannelBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChannelBytes(value);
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
        return new PushAliasReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "pushToken_",
            "channel_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PushAliasReq> parser = PARSER;
        if (parser == null) {
          synchronized (PushAliasReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PushAliasReq>(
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


  private static final PushAliasReq DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new PushAliasReq();
    GeneratedMessageLite.registerDefaultInstance(
      PushAliasReq.class, DEFAULT_INSTANCE);
  }

  public static PushAliasReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PushAliasReq> PARSER;

  public static com.google.protobuf.Parser<PushAliasReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
