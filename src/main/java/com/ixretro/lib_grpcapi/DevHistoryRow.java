package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.DevHistoryRow}
 */
public  final class DevHistoryRow extends
    com.google.protobuf.GeneratedMessageLite<
        DevHistoryRow, DevHistoryRow.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.DevHistoryRow)
    DevHistoryRowOrBuilder {
  private DevHistoryRow() {
    crcId_ = "";
    remark_ = "";
  }
  public static final int CRC_ID_FIELD_NUMBER = 1;
  private java.lang.String crcId_;
  /**
   * <code>string crc_id = 1;</code>
   * @return The crcId.
   */
  @java.lang.Override
  public java.lang.String getCrcId() {
    return crcId_;
  }
  /**
   * <code>string crc_id = 1;</code>
   * @return The bytes for crcId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCrcIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(crcId_);
  }
  /**
   * <code>string crc_id = 1;</code>
   * @param value The crcId to set.
   */
  private void setCrcId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    crcId_ = value;
  }
  /**
   * <code>string crc_id = 1;</code>
   */
  private void clearCrcId() {

    crcId_ = getDefaultInstance().getCrcId();
  }
  /**
   * <code>string crc_id = 1;</code>
   * @param value The bytes for crcId to set.
   */
  private void setCrcIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    crcId_ = value.toStringUtf8();

  }

  public static final int REMARK_FIELD_NUMBER = 2;
  private java.lang.String remark_;
  /**
   * <code>string remark = 2;</code>
   * @return The remark.
   */
  @java.lang.Override
  public java.lang.String getRemark() {
    return remark_;
  }
  /**
   * <code>string remark = 2;</code>
   * @return The bytes for remark.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  /**
   * <code>string remark = 2;</code>
   * @param value The remark to set.
   */
  private void setRemark(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    remark_ = value;
  }
  /**
   * <code>string remark = 2;</code>
   */
  private void clearRemark() {

    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <code>string remark = 2;</code>
   * @param value The bytes for remark to set.
   */
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();

  }

  public static DevHistoryRow parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevHistoryRow parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevHistoryRow parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevHistoryRow parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevHistoryRow parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevHistoryRow parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevHistoryRow parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DevHistoryRow parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DevHistoryRow parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DevHistoryRow parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DevHistoryRow parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DevHistoryRow parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DevHistoryRow prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.DevHistoryRow}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DevHistoryRow, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.DevHistoryRow)
      DevHistoryRowOrBuilder {
    // Construct using DevHistoryRow.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string crc_id = 1;</code>
     * @return The crcId.
     */
    @java.lang.Override
    public java.lang.String getCrcId() {
      return instance.getCrcId();
    }
    /**
     * <code>string crc_id = 1;</code>
     * @return The bytes for crcId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCrcIdBytes() {
      return instance.getCrcIdBytes();
    }
    /**
     * <code>string crc_id = 1;</code>
     * @param value The crcId to set.
     * @return This builder for chaining.
     */
    public Builder setCrcId(
        java.lang.String value) {
      copyOnWrite();
      instance.setCrcId(value);
      return this;
    }
    /**
     * <code>string crc_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCrcId() {
      copyOnWrite();
      instance.clearCrcId();
      return this;
    }
    /**
     * <code>string crc_id = 1;</code>
     * @param value The bytes for crcId to set.
     * @return This builder for chaining.
     */
    public Builder setCrcIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCrcIdBytes(value);
      return this;
    }

    /**
     * <code>string remark = 2;</code>
     * @return The remark.
     */
    @java.lang.Override
    public java.lang.String getRemark() {
      return instance.getRemark();
    }
    /**
     * <code>string remark = 2;</code>
     * @return The bytes for remark.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <code>string remark = 2;</code>
     * @param value The remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemark(
        java.lang.String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <code>string remark = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <code>string remark = 2;</code>
     * @param value The bytes for remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.DevHistoryRow)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DevHistoryRow();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "crcId_",
            "remark_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DevHistoryRow> parser = PARSER;
        if (parser == null) {
          synchronized (DevHistoryRow.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DevHistoryRow>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.DevHistoryRow)
  private static final DevHistoryRow DEFAULT_INSTANCE;
  static {
    DevHistoryRow defaultInstance = new DevHistoryRow();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DevHistoryRow.class, defaultInstance);
  }

  public static DevHistoryRow getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DevHistoryRow> PARSER;

  public static com.google.protobuf.Parser<DevHistoryRow> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

