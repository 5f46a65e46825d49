package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RecServerRegionReq extends
    GeneratedMessageLite<
        RecServerRegionReq, RecServerRegionReq.Builder> implements
    RecServerRegionReqOrBuilder {
  private RecServerRegionReq() {
  }
  public static final int LNG_FIELD_NUMBER = 1;
  private double lng_;
  /**
   * double lng = 1;
   */
  @Override
  public double getLng() {
    return lng_;
  }
  /**
   * double lng = 1;
   * @param value The lng to set.
   */
  private void setLng(double value) {

    lng_ = value;
  }
  /**
   * double lng = 1;
   */
  private void clearLng() {

    lng_ = 0D;
  }

  public static final int LAT_FIELD_NUMBER = 2;
  private double lat_;
  /**
   * double lat = 2;
   */
  @Override
  public double getLat() {
    return lat_;
  }
  /**
   * double lat = 2;
   * @param value The lat to set.
   */
  private void setLat(double value) {

    lat_ = value;
  }
  /**
   * double lat = 2;
   */
  private void clearLat() {

    lat_ = 0D;
  }

  public static RecServerRegionReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecServerRegionReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecServerRegionReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecServerRegionReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecServerRegionReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RecServerRegionReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RecServerRegionReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RecServerRegionReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RecServerRegionReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RecServerRegionReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RecServerRegionReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RecServerRegionReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RecServerRegionReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RecServerRegionReq, Builder> implements
      RecServerRegionReqOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.RecServerRegionReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * double lng = 1;
     * @return The lng.
     */
    @Override
    public double getLng() {
      return instance.getLng();
    }
    /**
     * double lng = 1;
     * @param value The lng to set.
     * @return This builder for chaining.
     */
    public Builder setLng(double value) {
      copyOnWrite();
      instance.setLng(value);
      return this;
    }
    /**
     * double lng = 1;
     * @return This builder for chaining.
     */
    public Builder clearLng() {
      copyOnWrite();
      instance.clearLng();
      return this;
    }

    /**
     * double lat = 2;
     * @return The lat.
     */
    @Override
    public double getLat() {
      return instance.getLat();
    }
    /**
     * double lat = 2;
     * @param value The lat to set.
     * @return This builder for chaining.
     */
    public Builder setLat(double value) {
      copyOnWrite();
      instance.setLat(value);
      return this;
    }
    /**
     * double lat = 2;
     * @return This builder for chaining.
     */
    public Builder clearLat() {
      copyOnWrite();
      instance.clearLat();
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
        return new RecServerRegionReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "lng_",
            "lat_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RecServerRegionReq> parser = PARSER;
        if (parser == null) {
          synchronized (RecServerRegionReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RecServerRegionReq>(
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


  private static final RecServerRegionReq DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new RecServerRegionReq();
    GeneratedMessageLite.registerDefaultInstance(
      RecServerRegionReq.class, DEFAULT_INSTANCE);
  }

  public static RecServerRegionReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RecServerRegionReq> PARSER;

  public static com.google.protobuf.Parser<RecServerRegionReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
