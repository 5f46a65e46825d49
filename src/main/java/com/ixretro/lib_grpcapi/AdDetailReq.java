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
 * Protobuf type {@code AdDetailReq}
 */
public final class AdDetailReq extends
        GeneratedMessageLite<AdDetailReq, AdDetailReq.Builder> implements
        AdDetailReqOrBuilder {
  private AdDetailReq() {
  }
  public static final int AD_APP_TYPE_FIELD_NUMBER = 1;
  private int adAppType_;
  /**
   * <pre>
   *广告位app类型
   * </pre>
   *
   * <code>AdAppType ad_app_type = 1;</code>
   * @return The enum numeric value on the wire for adAppType.
   */
  @Override public int getAdAppTypeValue() {
    return adAppType_;
  }
  /**
   * <pre>
   *广告位app类型
   * </pre>
   *
   * <code>AdAppType ad_app_type = 1;</code>
   * @return The adAppType.
   */
  @Override public com.ixretro.lib_grpcapi.AdAppType getAdAppType() {
    com.ixretro.lib_grpcapi.AdAppType result = com.ixretro.lib_grpcapi.AdAppType.forNumber(adAppType_);
    return result == null ? com.ixretro.lib_grpcapi.AdAppType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *广告位app类型
   * </pre>
   *
   * <code>AdAppType ad_app_type = 1;</code>
   * @param value The enum numeric value on the wire for adAppType to set.
   */
  private void setAdAppTypeValue(int value) {
      adAppType_ = value;
  }
  /**
   * <pre>
   *广告位app类型
   * </pre>
   *
   * <code>AdAppType ad_app_type = 1;</code>
   * @param value The adAppType to set.
   */
  private void setAdAppType(com.ixretro.lib_grpcapi.AdAppType value) {
    adAppType_ = value.getNumber();

  }
  /**
   * <pre>
   *广告位app类型
   * </pre>
   *
   * <code>AdAppType ad_app_type = 1;</code>
   */
  private void clearAdAppType() {
    adAppType_ = 0;
  }

  public static AdDetailReq parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdDetailReq parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdDetailReq parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdDetailReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE,data, extensionRegistry);
  }
  public static AdDetailReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE,data);
  }
  public static AdDetailReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdDetailReq parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static AdDetailReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AdDetailReq parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AdDetailReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdDetailReq parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static AdDetailReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AdDetailReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code AdDetailReq}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  AdDetailReq, Builder> implements
          AdDetailReqOrBuilder {
    // Construct using AdDetailReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *广告位app类型
     * </pre>
     *
     * <code>AdAppType ad_app_type = 1;</code>
     * @return The enum numeric value on the wire for adAppType.
     */
    @Override
    public int getAdAppTypeValue() {
      return instance.getAdAppTypeValue();
    }
    /**
     * <pre>
     *广告位app类型
     * </pre>
     *
     * <code>AdAppType ad_app_type = 1;</code>
     * @param value The enum numeric value on the wire for adAppType to set.
     * @return This builder for chaining.
     */
    public Builder setAdAppTypeValue(int value) {
      copyOnWrite();
      instance.setAdAppTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *广告位app类型
     * </pre>
     *
     * <code>AdAppType ad_app_type = 1;</code>
     * @return The adAppType.
     */
    @Override
    public com.ixretro.lib_grpcapi.AdAppType getAdAppType() {
      return instance.getAdAppType();
    }
    /**
     * <pre>
     *广告位app类型
     * </pre>
     *
     * <code>AdAppType ad_app_type = 1;</code>
     * @param value The adAppType to set.
     * @return This builder for chaining.
     */
    public Builder setAdAppType(com.ixretro.lib_grpcapi.AdAppType value) {
      copyOnWrite();
      instance.setAdAppType(value);
      return this;
    }
    /**
     * <pre>
     *广告位app类型
     * </pre>
     *
     * <code>AdAppType ad_app_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdAppType() {
      copyOnWrite();
      instance.clearAdAppType();
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdDetailReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "adAppType_",
        };
        String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AdDetailReq> parser = PARSER;
        if (parser == null) {
          synchronized (AdDetailReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<AdDetailReq>(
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


  private static final AdDetailReq DEFAULT_INSTANCE;
  static {
    AdDetailReq defaultInstance = new AdDetailReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            AdDetailReq.class, defaultInstance);
  }

  public static AdDetailReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AdDetailReq> PARSER;

  public static com.google.protobuf.Parser<AdDetailReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
