package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.OrderInfoRes}
 */
public  final class OrderInfoRes extends
    com.google.protobuf.GeneratedMessageLite<
        OrderInfoRes, OrderInfoRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.OrderInfoRes)
    OrderInfoResOrBuilder {
  private OrderInfoRes() {
  }
  public static final int ORDER_STATUS_FIELD_NUMBER = 1;
  private int orderStatus_;
  /**
   * <code>int32 order_status = 1;</code>
   * @return The orderStatus.
   */
  @java.lang.Override
  public int getOrderStatus() {
    return orderStatus_;
  }
  /**
   * <code>int32 order_status = 1;</code>
   * @param value The orderStatus to set.
   */
  private void setOrderStatus(int value) {
    
    orderStatus_ = value;
  }
  /**
   * <code>int32 order_status = 1;</code>
   */
  private void clearOrderStatus() {

    orderStatus_ = 0;
  }

  public static OrderInfoRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderInfoRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderInfoRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderInfoRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderInfoRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static OrderInfoRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderInfoRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OrderInfoRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OrderInfoRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static OrderInfoRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderInfoRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static OrderInfoRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OrderInfoRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.OrderInfoRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        OrderInfoRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.OrderInfoRes)
      OrderInfoResOrBuilder {
    // Construct using OrderInfoRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 order_status = 1;</code>
     * @return The orderStatus.
     */
    @java.lang.Override
    public int getOrderStatus() {
      return instance.getOrderStatus();
    }
    /**
     * <code>int32 order_status = 1;</code>
     * @param value The orderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setOrderStatus(int value) {
      copyOnWrite();
      instance.setOrderStatus(value);
      return this;
    }
    /**
     * <code>int32 order_status = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderStatus() {
      copyOnWrite();
      instance.clearOrderStatus();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.OrderInfoRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OrderInfoRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "orderStatus_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OrderInfoRes> parser = PARSER;
        if (parser == null) {
          synchronized (OrderInfoRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderInfoRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.OrderInfoRes)
  private static final OrderInfoRes DEFAULT_INSTANCE;
  static {
    OrderInfoRes defaultInstance = new OrderInfoRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OrderInfoRes.class, defaultInstance);
  }

  public static OrderInfoRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OrderInfoRes> PARSER;

  public static com.google.protobuf.Parser<OrderInfoRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

