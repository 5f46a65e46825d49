package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.StoragePkgCfg}
 */
public  final class StoragePkgCfg extends
    com.google.protobuf.GeneratedMessageLite<
        StoragePkgCfg, StoragePkgCfg.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.StoragePkgCfg)
    StoragePkgCfgOrBuilder {
  private StoragePkgCfg() {
  }
  public static final int NOTICE_DAY_FIELD_NUMBER = 1;
  private int noticeDay_;
  /**
   * <code>int32 notice_day = 1;</code>
   * @return The noticeDay.
   */
  @java.lang.Override
  public int getNoticeDay() {
    return noticeDay_;
  }
  /**
   * <code>int32 notice_day = 1;</code>
   * @param value The noticeDay to set.
   */
  private void setNoticeDay(int value) {
    
    noticeDay_ = value;
  }
  /**
   * <code>int32 notice_day = 1;</code>
   */
  private void clearNoticeDay() {

    noticeDay_ = 0;
  }

  public static final int CLOUD_TYPE_FIELD_NUMBER = 2;
  private int cloudType_;
  /**
   * <code>int32 cloud_type = 2;</code>
   * @return The cloudType.
   */
  @java.lang.Override
  public int getCloudType() {
    return cloudType_;
  }
  /**
   * <code>int32 cloud_type = 2;</code>
   * @param value The cloudType to set.
   */
  private void setCloudType(int value) {
    
    cloudType_ = value;
  }
  /**
   * <code>int32 cloud_type = 2;</code>
   */
  private void clearCloudType() {

    cloudType_ = 0;
  }

  public static final int EXPIRE_NUM_FIELD_NUMBER = 3;
  private int expireNum_;
  /**
   * <code>int32 expire_num = 3;</code>
   * @return The expireNum.
   */
  @java.lang.Override
  public int getExpireNum() {
    return expireNum_;
  }
  /**
   * <code>int32 expire_num = 3;</code>
   * @param value The expireNum to set.
   */
  private void setExpireNum(int value) {
    
    expireNum_ = value;
  }
  /**
   * <code>int32 expire_num = 3;</code>
   */
  private void clearExpireNum() {

    expireNum_ = 0;
  }

  public static final int EXPIRE_UNIT_FIELD_NUMBER = 4;
  private int expireUnit_;
  /**
   * <code>int32 expire_unit = 4;</code>
   * @return The expireUnit.
   */
  @java.lang.Override
  public int getExpireUnit() {
    return expireUnit_;
  }
  /**
   * <code>int32 expire_unit = 4;</code>
   * @param value The expireUnit to set.
   */
  private void setExpireUnit(int value) {
    
    expireUnit_ = value;
  }
  /**
   * <code>int32 expire_unit = 4;</code>
   */
  private void clearExpireUnit() {

    expireUnit_ = 0;
  }

  public static final int SUPPORT_TRIAL_FIELD_NUMBER = 5;
  private boolean supportTrial_;
  /**
   * <code>bool support_trial = 5;</code>
   * @return The supportTrial.
   */
  @java.lang.Override
  public boolean getSupportTrial() {
    return supportTrial_;
  }
  /**
   * <code>bool support_trial = 5;</code>
   * @param value The supportTrial to set.
   */
  private void setSupportTrial(boolean value) {
    
    supportTrial_ = value;
  }
  /**
   * <code>bool support_trial = 5;</code>
   */
  private void clearSupportTrial() {

    supportTrial_ = false;
  }

  public static StoragePkgCfg parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoragePkgCfg parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePkgCfg parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoragePkgCfg parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePkgCfg parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoragePkgCfg parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePkgCfg parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StoragePkgCfg parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StoragePkgCfg parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static StoragePkgCfg parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StoragePkgCfg parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StoragePkgCfg parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StoragePkgCfg prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.StoragePkgCfg}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        StoragePkgCfg, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.StoragePkgCfg)
      StoragePkgCfgOrBuilder {
    // Construct using StoragePkgCfg.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 notice_day = 1;</code>
     * @return The noticeDay.
     */
    @java.lang.Override
    public int getNoticeDay() {
      return instance.getNoticeDay();
    }
    /**
     * <code>int32 notice_day = 1;</code>
     * @param value The noticeDay to set.
     * @return This builder for chaining.
     */
    public Builder setNoticeDay(int value) {
      copyOnWrite();
      instance.setNoticeDay(value);
      return this;
    }
    /**
     * <code>int32 notice_day = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNoticeDay() {
      copyOnWrite();
      instance.clearNoticeDay();
      return this;
    }

    /**
     * <code>int32 cloud_type = 2;</code>
     * @return The cloudType.
     */
    @java.lang.Override
    public int getCloudType() {
      return instance.getCloudType();
    }
    /**
     * <code>int32 cloud_type = 2;</code>
     * @param value The cloudType to set.
     * @return This builder for chaining.
     */
    public Builder setCloudType(int value) {
      copyOnWrite();
      instance.setCloudType(value);
      return this;
    }
    /**
     * <code>int32 cloud_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCloudType() {
      copyOnWrite();
      instance.clearCloudType();
      return this;
    }

    /**
     * <code>int32 expire_num = 3;</code>
     * @return The expireNum.
     */
    @java.lang.Override
    public int getExpireNum() {
      return instance.getExpireNum();
    }
    /**
     * <code>int32 expire_num = 3;</code>
     * @param value The expireNum to set.
     * @return This builder for chaining.
     */
    public Builder setExpireNum(int value) {
      copyOnWrite();
      instance.setExpireNum(value);
      return this;
    }
    /**
     * <code>int32 expire_num = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpireNum() {
      copyOnWrite();
      instance.clearExpireNum();
      return this;
    }

    /**
     * <code>int32 expire_unit = 4;</code>
     * @return The expireUnit.
     */
    @java.lang.Override
    public int getExpireUnit() {
      return instance.getExpireUnit();
    }
    /**
     * <code>int32 expire_unit = 4;</code>
     * @param value The expireUnit to set.
     * @return This builder for chaining.
     */
    public Builder setExpireUnit(int value) {
      copyOnWrite();
      instance.setExpireUnit(value);
      return this;
    }
    /**
     * <code>int32 expire_unit = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpireUnit() {
      copyOnWrite();
      instance.clearExpireUnit();
      return this;
    }

    /**
     * <code>bool support_trial = 5;</code>
     * @return The supportTrial.
     */
    @java.lang.Override
    public boolean getSupportTrial() {
      return instance.getSupportTrial();
    }
    /**
     * <code>bool support_trial = 5;</code>
     * @param value The supportTrial to set.
     * @return This builder for chaining.
     */
    public Builder setSupportTrial(boolean value) {
      copyOnWrite();
      instance.setSupportTrial(value);
      return this;
    }
    /**
     * <code>bool support_trial = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSupportTrial() {
      copyOnWrite();
      instance.clearSupportTrial();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.StoragePkgCfg)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StoragePkgCfg();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "noticeDay_",
            "cloudType_",
            "expireNum_",
            "expireUnit_",
            "supportTrial_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
              "\u0003\u0004\u0004\u0004\u0005\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StoragePkgCfg> parser = PARSER;
        if (parser == null) {
          synchronized (StoragePkgCfg.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StoragePkgCfg>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.StoragePkgCfg)
  private static final StoragePkgCfg DEFAULT_INSTANCE;
  static {
    StoragePkgCfg defaultInstance = new StoragePkgCfg();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StoragePkgCfg.class, defaultInstance);
  }

  public static StoragePkgCfg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StoragePkgCfg> PARSER;

  public static com.google.protobuf.Parser<StoragePkgCfg> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

