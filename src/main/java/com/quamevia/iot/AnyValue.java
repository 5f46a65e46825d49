package com.quamevia.iot;

public  final class AnyValue extends
    com.google.protobuf.GeneratedMessageLite<
        AnyValue, AnyValue.Builder> implements
    AnyValueOrBuilder {
  private AnyValue() {
  }
  private int valueCase_ = 0;
  private java.lang.Object value_;
  public enum ValueCase {
    V_BOOL(1),
    V_U32(2),
    V_U64(3),
    V_S32(4),
    V_S64(5),
    V_FLOAT(6),
    V_DOUBLE(7),
    V_STRING(8),
    V_BYTES(9),
    VALUE_NOT_SET(0);
    private final int value;
    private ValueCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ValueCase valueOf(int value) {
      return forNumber(value);
    }

    public static ValueCase forNumber(int value) {
      switch (value) {
        case 1: return V_BOOL;
        case 2: return V_U32;
        case 3: return V_U64;
        case 4: return V_S32;
        case 5: return V_S64;
        case 6: return V_FLOAT;
        case 7: return V_DOUBLE;
        case 8: return V_STRING;
        case 9: return V_BYTES;
        case 0: return VALUE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ValueCase
  getValueCase() {
    return ValueCase.forNumber(
        valueCase_);
  }

  private void clearValue() {
    valueCase_ = 0;
    value_ = null;
  }

  public static final int V_BOOL_FIELD_NUMBER = 1;
  /**
   * <code>bool v_bool = 1;</code>
   * @return Whether the vBool field is set.
   */
  @java.lang.Override
  public boolean hasVBool() {
    return valueCase_ == 1;
  }
  /**
   * <code>bool v_bool = 1;</code>
   * @return The vBool.
   */
  @java.lang.Override
  public boolean getVBool() {
    if (valueCase_ == 1) {
      return (java.lang.Boolean) value_;
    }
    return false;
  }
  /**
   * <code>bool v_bool = 1;</code>
   * @param value The vBool to set.
   */
  private void setVBool(boolean value) {
    valueCase_ = 1;
    value_ = value;
  }
  /**
   * <code>bool v_bool = 1;</code>
   */
  private void clearVBool() {
    if (valueCase_ == 1) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_U32_FIELD_NUMBER = 2;
  /**
   * <code>uint32 v_u32 = 2;</code>
   * @return Whether the vU32 field is set.
   */
  @java.lang.Override
  public boolean hasVU32() {
    return valueCase_ == 2;
  }
  /**
   * <code>uint32 v_u32 = 2;</code>
   * @return The vU32.
   */
  @java.lang.Override
  public int getVU32() {
    if (valueCase_ == 2) {
      return (java.lang.Integer) value_;
    }
    return 0;
  }
  /**
   * <code>uint32 v_u32 = 2;</code>
   * @param value The vU32 to set.
   */
  private void setVU32(int value) {
    valueCase_ = 2;
    value_ = value;
  }
  /**
   * <code>uint32 v_u32 = 2;</code>
   */
  private void clearVU32() {
    if (valueCase_ == 2) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_U64_FIELD_NUMBER = 3;
  /**
   * <code>uint64 v_u64 = 3;</code>
   * @return Whether the vU64 field is set.
   */
  @java.lang.Override
  public boolean hasVU64() {
    return valueCase_ == 3;
  }
  /**
   * <code>uint64 v_u64 = 3;</code>
   * @return The vU64.
   */
  @java.lang.Override
  public long getVU64() {
    if (valueCase_ == 3) {
      return (java.lang.Long) value_;
    }
    return 0L;
  }
  /**
   * <code>uint64 v_u64 = 3;</code>
   * @param value The vU64 to set.
   */
  private void setVU64(long value) {
    valueCase_ = 3;
    value_ = value;
  }
  /**
   * <code>uint64 v_u64 = 3;</code>
   */
  private void clearVU64() {
    if (valueCase_ == 3) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_S32_FIELD_NUMBER = 4;
  /**
   * <code>sint32 v_s32 = 4;</code>
   * @return Whether the vS32 field is set.
   */
  @java.lang.Override
  public boolean hasVS32() {
    return valueCase_ == 4;
  }
  /**
   * <code>sint32 v_s32 = 4;</code>
   * @return The vS32.
   */
  @java.lang.Override
  public int getVS32() {
    if (valueCase_ == 4) {
      return (java.lang.Integer) value_;
    }
    return 0;
  }
  /**
   * <code>sint32 v_s32 = 4;</code>
   * @param value The vS32 to set.
   */
  private void setVS32(int value) {
    valueCase_ = 4;
    value_ = value;
  }
  /**
   * <code>sint32 v_s32 = 4;</code>
   */
  private void clearVS32() {
    if (valueCase_ == 4) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_S64_FIELD_NUMBER = 5;
  /**
   * <code>sint64 v_s64 = 5;</code>
   * @return Whether the vS64 field is set.
   */
  @java.lang.Override
  public boolean hasVS64() {
    return valueCase_ == 5;
  }
  /**
   * <code>sint64 v_s64 = 5;</code>
   * @return The vS64.
   */
  @java.lang.Override
  public long getVS64() {
    if (valueCase_ == 5) {
      return (java.lang.Long) value_;
    }
    return 0L;
  }
  /**
   * <code>sint64 v_s64 = 5;</code>
   * @param value The vS64 to set.
   */
  private void setVS64(long value) {
    valueCase_ = 5;
    value_ = value;
  }
  /**
   * <code>sint64 v_s64 = 5;</code>
   */
  private void clearVS64() {
    if (valueCase_ == 5) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_FLOAT_FIELD_NUMBER = 6;
  /**
   * <code>float v_float = 6;</code>
   * @return Whether the vFloat field is set.
   */
  @java.lang.Override
  public boolean hasVFloat() {
    return valueCase_ == 6;
  }
  /**
   * <code>float v_float = 6;</code>
   * @return The vFloat.
   */
  @java.lang.Override
  public float getVFloat() {
    if (valueCase_ == 6) {
      return (java.lang.Float) value_;
    }
    return 0F;
  }
  /**
   * <code>float v_float = 6;</code>
   * @param value The vFloat to set.
   */
  private void setVFloat(float value) {
    valueCase_ = 6;
    value_ = value;
  }
  /**
   * <code>float v_float = 6;</code>
   */
  private void clearVFloat() {
    if (valueCase_ == 6) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_DOUBLE_FIELD_NUMBER = 7;
  /**
   * <code>double v_double = 7;</code>
   * @return Whether the vDouble field is set.
   */
  @java.lang.Override
  public boolean hasVDouble() {
    return valueCase_ == 7;
  }
  /**
   * <code>double v_double = 7;</code>
   * @return The vDouble.
   */
  @java.lang.Override
  public double getVDouble() {
    if (valueCase_ == 7) {
      return (java.lang.Double) value_;
    }
    return 0D;
  }
  /**
   * <code>double v_double = 7;</code>
   * @param value The vDouble to set.
   */
  private void setVDouble(double value) {
    valueCase_ = 7;
    value_ = value;
  }
  /**
   * <code>double v_double = 7;</code>
   */
  private void clearVDouble() {
    if (valueCase_ == 7) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_STRING_FIELD_NUMBER = 8;
  /**
   * <code>string v_string = 8;</code>
   * @return Whether the vString field is set.
   */
  @java.lang.Override
  public boolean hasVString() {
    return valueCase_ == 8;
  }
  /**
   * <code>string v_string = 8;</code>
   * @return The vString.
   */
  @java.lang.Override
  public java.lang.String getVString() {
    java.lang.String ref = "";
    if (valueCase_ == 8) {
      ref = (java.lang.String) value_;
    }
    return ref;
  }
  /**
   * <code>string v_string = 8;</code>
   * @return The bytes for vString.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVStringBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        valueCase_ == 8 ? (java.lang.String) value_ : "");
  }
  /**
   * <code>string v_string = 8;</code>
   * @param value The vString to set.
   */
  private void setVString(java.lang.String value) {
    // throws on null
    value.getClass();
  valueCase_ = 8;
    value_ = value;
  }
  /**
   * <code>string v_string = 8;</code>
   */
  private void clearVString() {
    if (valueCase_ == 8) {
      valueCase_ = 0;
      value_ = null;
    }
  }
  /**
   * <code>string v_string = 8;</code>
   * @param value The bytes for vString to set.
   */
  private void setVStringBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
    valueCase_ = 8;
  }

  public static final int V_BYTES_FIELD_NUMBER = 9;
  /**
   * <code>bytes v_bytes = 9;</code>
   * @return Whether the vBytes field is set.
   */
  @java.lang.Override
  public boolean hasVBytes() {
    return valueCase_ == 9;
  }
  /**
   * <code>bytes v_bytes = 9;</code>
   * @return The vBytes.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getVBytes() {
    if (valueCase_ == 9) {
      return (com.google.protobuf.ByteString) value_;
    }
    return com.google.protobuf.ByteString.EMPTY;
  }
  /**
   * <code>bytes v_bytes = 9;</code>
   * @param value The vBytes to set.
   */
  private void setVBytes(com.google.protobuf.ByteString value) {
    // throws on null
    value.getClass();
  valueCase_ = 9;
    value_ = value;
  }
  /**
   * <code>bytes v_bytes = 9;</code>
   */
  private void clearVBytes() {
    if (valueCase_ == 9) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static AnyValue parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnyValue parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnyValue parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnyValue parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnyValue parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnyValue parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnyValue parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AnyValue parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AnyValue parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AnyValue parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AnyValue parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AnyValue parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AnyValue prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AnyValue, Builder> implements
      AnyValueOrBuilder {
    // Construct using com.quamevia.iot.AnyValue.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public ValueCase
        getValueCase() {
      return instance.getValueCase();
    }

    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }


    /**
     * <code>bool v_bool = 1;</code>
     * @return Whether the vBool field is set.
     */
    @java.lang.Override
    public boolean hasVBool() {
      return instance.hasVBool();
    }
    /**
     * <code>bool v_bool = 1;</code>
     * @return The vBool.
     */
    @java.lang.Override
    public boolean getVBool() {
      return instance.getVBool();
    }
    /**
     * <code>bool v_bool = 1;</code>
     * @param value The vBool to set.
     * @return This builder for chaining.
     */
    public Builder setVBool(boolean value) {
      copyOnWrite();
      instance.setVBool(value);
      return this;
    }
    /**
     * <code>bool v_bool = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearVBool() {
      copyOnWrite();
      instance.clearVBool();
      return this;
    }

    /**
     * <code>uint32 v_u32 = 2;</code>
     * @return Whether the vU32 field is set.
     */
    @java.lang.Override
    public boolean hasVU32() {
      return instance.hasVU32();
    }
    /**
     * <code>uint32 v_u32 = 2;</code>
     * @return The vU32.
     */
    @java.lang.Override
    public int getVU32() {
      return instance.getVU32();
    }
    /**
     * <code>uint32 v_u32 = 2;</code>
     * @param value The vU32 to set.
     * @return This builder for chaining.
     */
    public Builder setVU32(int value) {
      copyOnWrite();
      instance.setVU32(value);
      return this;
    }
    /**
     * <code>uint32 v_u32 = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearVU32() {
      copyOnWrite();
      instance.clearVU32();
      return this;
    }

    /**
     * <code>uint64 v_u64 = 3;</code>
     * @return Whether the vU64 field is set.
     */
    @java.lang.Override
    public boolean hasVU64() {
      return instance.hasVU64();
    }
    /**
     * <code>uint64 v_u64 = 3;</code>
     * @return The vU64.
     */
    @java.lang.Override
    public long getVU64() {
      return instance.getVU64();
    }
    /**
     * <code>uint64 v_u64 = 3;</code>
     * @param value The vU64 to set.
     * @return This builder for chaining.
     */
    public Builder setVU64(long value) {
      copyOnWrite();
      instance.setVU64(value);
      return this;
    }
    /**
     * <code>uint64 v_u64 = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearVU64() {
      copyOnWrite();
      instance.clearVU64();
      return this;
    }

    /**
     * <code>sint32 v_s32 = 4;</code>
     * @return Whether the vS32 field is set.
     */
    @java.lang.Override
    public boolean hasVS32() {
      return instance.hasVS32();
    }
    /**
     * <code>sint32 v_s32 = 4;</code>
     * @return The vS32.
     */
    @java.lang.Override
    public int getVS32() {
      return instance.getVS32();
    }
    /**
     * <code>sint32 v_s32 = 4;</code>
     * @param value The vS32 to set.
     * @return This builder for chaining.
     */
    public Builder setVS32(int value) {
      copyOnWrite();
      instance.setVS32(value);
      return this;
    }
    /**
     * <code>sint32 v_s32 = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearVS32() {
      copyOnWrite();
      instance.clearVS32();
      return this;
    }

    /**
     * <code>sint64 v_s64 = 5;</code>
     * @return Whether the vS64 field is set.
     */
    @java.lang.Override
    public boolean hasVS64() {
      return instance.hasVS64();
    }
    /**
     * <code>sint64 v_s64 = 5;</code>
     * @return The vS64.
     */
    @java.lang.Override
    public long getVS64() {
      return instance.getVS64();
    }
    /**
     * <code>sint64 v_s64 = 5;</code>
     * @param value The vS64 to set.
     * @return This builder for chaining.
     */
    public Builder setVS64(long value) {
      copyOnWrite();
      instance.setVS64(value);
      return this;
    }
    /**
     * <code>sint64 v_s64 = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearVS64() {
      copyOnWrite();
      instance.clearVS64();
      return this;
    }

    /**
     * <code>float v_float = 6;</code>
     * @return Whether the vFloat field is set.
     */
    @java.lang.Override
    public boolean hasVFloat() {
      return instance.hasVFloat();
    }
    /**
     * <code>float v_float = 6;</code>
     * @return The vFloat.
     */
    @java.lang.Override
    public float getVFloat() {
      return instance.getVFloat();
    }
    /**
     * <code>float v_float = 6;</code>
     * @param value The vFloat to set.
     * @return This builder for chaining.
     */
    public Builder setVFloat(float value) {
      copyOnWrite();
      instance.setVFloat(value);
      return this;
    }
    /**
     * <code>float v_float = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearVFloat() {
      copyOnWrite();
      instance.clearVFloat();
      return this;
    }

    /**
     * <code>double v_double = 7;</code>
     * @return Whether the vDouble field is set.
     */
    @java.lang.Override
    public boolean hasVDouble() {
      return instance.hasVDouble();
    }
    /**
     * <code>double v_double = 7;</code>
     * @return The vDouble.
     */
    @java.lang.Override
    public double getVDouble() {
      return instance.getVDouble();
    }
    /**
     * <code>double v_double = 7;</code>
     * @param value The vDouble to set.
     * @return This builder for chaining.
     */
    public Builder setVDouble(double value) {
      copyOnWrite();
      instance.setVDouble(value);
      return this;
    }
    /**
     * <code>double v_double = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearVDouble() {
      copyOnWrite();
      instance.clearVDouble();
      return this;
    }

    /**
     * <code>string v_string = 8;</code>
     * @return Whether the vString field is set.
     */
    @java.lang.Override
    public boolean hasVString() {
      return instance.hasVString();
    }
    /**
     * <code>string v_string = 8;</code>
     * @return The vString.
     */
    @java.lang.Override
    public java.lang.String getVString() {
      return instance.getVString();
    }
    /**
     * <code>string v_string = 8;</code>
     * @return The bytes for vString.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVStringBytes() {
      return instance.getVStringBytes();
    }
    /**
     * <code>string v_string = 8;</code>
     * @param value The vString to set.
     * @return This builder for chaining.
     */
    public Builder setVString(
        java.lang.String value) {
      copyOnWrite();
      instance.setVString(value);
      return this;
    }
    /**
     * <code>string v_string = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearVString() {
      copyOnWrite();
      instance.clearVString();
      return this;
    }
    /**
     * <code>string v_string = 8;</code>
     * @param value The bytes for vString to set.
     * @return This builder for chaining.
     */
    public Builder setVStringBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVStringBytes(value);
      return this;
    }

    /**
     * <code>bytes v_bytes = 9;</code>
     * @return Whether the vBytes field is set.
     */
    @java.lang.Override
    public boolean hasVBytes() {
      return instance.hasVBytes();
    }
    /**
     * <code>bytes v_bytes = 9;</code>
     * @return The vBytes.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getVBytes() {
      return instance.getVBytes();
    }
    /**
     * <code>bytes v_bytes = 9;</code>
     * @param value The vBytes to set.
     * @return This builder for chaining.
     */
    public Builder setVBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVBytes(value);
      return this;
    }
    /**
     * <code>bytes v_bytes = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearVBytes() {
      copyOnWrite();
      instance.clearVBytes();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.quamevia.iot.AnyValue();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "value_",
            "valueCase_",
          };
          java.lang.String info =
              "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001:\u0000\u0002>\u0000\u0003" +
              "6\u0000\u0004B\u0000\u0005C\u0000\u00064\u0000\u00073\u0000\b\u023b\u0000\t=\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.quamevia.iot.AnyValue> parser = PARSER;
        if (parser == null) {
          synchronized (com.quamevia.iot.AnyValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.quamevia.iot.AnyValue>(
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


  private static final com.quamevia.iot.AnyValue DEFAULT_INSTANCE;
  static {
    AnyValue defaultInstance = new AnyValue();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AnyValue.class, defaultInstance);
  }

  public static com.quamevia.iot.AnyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AnyValue> PARSER;

  public static com.google.protobuf.Parser<AnyValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
