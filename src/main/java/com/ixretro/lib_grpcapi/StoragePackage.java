package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.StoragePackage}
 */
public  final class StoragePackage extends
    com.google.protobuf.GeneratedMessageLite<
        StoragePackage, StoragePackage.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.StoragePackage)
    StoragePackageOrBuilder {
  private StoragePackage() {
    packageName_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <code>int32 id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public int getId() {
    return id_;
  }
  /**
   * <code>int32 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(int value) {
    
    id_ = value;
  }
  /**
   * <code>int32 id = 1;</code>
   */
  private void clearId() {

    id_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  /**
   * <code>int64 uid = 2;</code>
   * @return The uid.
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>int64 uid = 2;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>int64 uid = 2;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int DID_FIELD_NUMBER = 3;
  private long did_;
  /**
   * <code>int64 did = 3;</code>
   * @return The did.
   */
  @java.lang.Override
  public long getDid() {
    return did_;
  }
  /**
   * <code>int64 did = 3;</code>
   * @param value The did to set.
   */
  private void setDid(long value) {
    
    did_ = value;
  }
  /**
   * <code>int64 did = 3;</code>
   */
  private void clearDid() {

    did_ = 0L;
  }

  public static final int EFFECTIVE_TIME_FIELD_NUMBER = 4;
  private long effectiveTime_;
  /**
   * <code>int64 effective_time = 4;</code>
   * @return The effectiveTime.
   */
  @java.lang.Override
  public long getEffectiveTime() {
    return effectiveTime_;
  }
  /**
   * <code>int64 effective_time = 4;</code>
   * @param value The effectiveTime to set.
   */
  private void setEffectiveTime(long value) {
    
    effectiveTime_ = value;
  }
  /**
   * <code>int64 effective_time = 4;</code>
   */
  private void clearEffectiveTime() {

    effectiveTime_ = 0L;
  }

  public static final int EXPIRE_TIME_FIELD_NUMBER = 5;
  private long expireTime_;
  /**
   * <code>int64 expire_time = 5;</code>
   * @return The expireTime.
   */
  @java.lang.Override
  public long getExpireTime() {
    return expireTime_;
  }
  /**
   * <code>int64 expire_time = 5;</code>
   * @param value The expireTime to set.
   */
  private void setExpireTime(long value) {
    
    expireTime_ = value;
  }
  /**
   * <code>int64 expire_time = 5;</code>
   */
  private void clearExpireTime() {

    expireTime_ = 0L;
  }

  public static final int STATUS_FIELD_NUMBER = 6;
  private int status_;
  /**
   * <code>int32 status = 6;</code>
   * @return The status.
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <code>int32 status = 6;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <code>int32 status = 6;</code>
   */
  private void clearStatus() {

    status_ = 0;
  }

  public static final int PACKAGE_ID_FIELD_NUMBER = 7;
  private long packageId_;
  /**
   * <code>int64 package_id = 7;</code>
   * @return The packageId.
   */
  @java.lang.Override
  public long getPackageId() {
    return packageId_;
  }
  /**
   * <code>int64 package_id = 7;</code>
   * @param value The packageId to set.
   */
  private void setPackageId(long value) {
    
    packageId_ = value;
  }
  /**
   * <code>int64 package_id = 7;</code>
   */
  private void clearPackageId() {

    packageId_ = 0L;
  }

  public static final int PACKAGE_NAME_FIELD_NUMBER = 8;
  private java.lang.String packageName_;
  /**
   * <code>string package_name = 8;</code>
   * @return The packageName.
   */
  @java.lang.Override
  public java.lang.String getPackageName() {
    return packageName_;
  }
  /**
   * <code>string package_name = 8;</code>
   * @return The bytes for packageName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPackageNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <code>string package_name = 8;</code>
   * @param value The packageName to set.
   */
  private void setPackageName(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    packageName_ = value;
  }
  /**
   * <code>string package_name = 8;</code>
   */
  private void clearPackageName() {

    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * <code>string package_name = 8;</code>
   * @param value The bytes for packageName to set.
   */
  private void setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    packageName_ = value.toStringUtf8();

  }

  public static final int CANCEL_TIME_FIELD_NUMBER = 9;
  private long cancelTime_;
  /**
   * <code>int64 cancel_time = 9;</code>
   * @return The cancelTime.
   */
  @java.lang.Override
  public long getCancelTime() {
    return cancelTime_;
  }
  /**
   * <code>int64 cancel_time = 9;</code>
   * @param value The cancelTime to set.
   */
  private void setCancelTime(long value) {
    
    cancelTime_ = value;
  }
  /**
   * <code>int64 cancel_time = 9;</code>
   */
  private void clearCancelTime() {

    cancelTime_ = 0L;
  }

  public static final int PACKAGE_TYPE_FIELD_NUMBER = 10;
  private int packageType_;
  /**
   * <code>int32 package_type = 10;</code>
   * @return The packageType.
   */
  @java.lang.Override
  public int getPackageType() {
    return packageType_;
  }
  /**
   * <code>int32 package_type = 10;</code>
   * @param value The packageType to set.
   */
  private void setPackageType(int value) {
    
    packageType_ = value;
  }
  /**
   * <code>int32 package_type = 10;</code>
   */
  private void clearPackageType() {

    packageType_ = 0;
  }

  public static final int PAY_TIME_FIELD_NUMBER = 11;
  private long payTime_;
  /**
   * <code>int64 pay_time = 11;</code>
   * @return The payTime.
   */
  @java.lang.Override
  public long getPayTime() {
    return payTime_;
  }
  /**
   * <code>int64 pay_time = 11;</code>
   * @param value The payTime to set.
   */
  private void setPayTime(long value) {
    
    payTime_ = value;
  }
  /**
   * <code>int64 pay_time = 11;</code>
   */
  private void clearPayTime() {

    payTime_ = 0L;
  }

  public static StoragePackage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoragePackage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePackage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoragePackage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePackage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StoragePackage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StoragePackage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StoragePackage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StoragePackage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static StoragePackage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StoragePackage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StoragePackage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StoragePackage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.StoragePackage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        StoragePackage, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.StoragePackage)
      StoragePackageOrBuilder {
    // Construct using StoragePackage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
      return instance.getId();
    }
    /**
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int32 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>int64 uid = 2;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>int64 uid = 2;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>int64 uid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>int64 did = 3;</code>
     * @return The did.
     */
    @java.lang.Override
    public long getDid() {
      return instance.getDid();
    }
    /**
     * <code>int64 did = 3;</code>
     * @param value The did to set.
     * @return This builder for chaining.
     */
    public Builder setDid(long value) {
      copyOnWrite();
      instance.setDid(value);
      return this;
    }
    /**
     * <code>int64 did = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDid() {
      copyOnWrite();
      instance.clearDid();
      return this;
    }

    /**
     * <code>int64 effective_time = 4;</code>
     * @return The effectiveTime.
     */
    @java.lang.Override
    public long getEffectiveTime() {
      return instance.getEffectiveTime();
    }
    /**
     * <code>int64 effective_time = 4;</code>
     * @param value The effectiveTime to set.
     * @return This builder for chaining.
     */
    public Builder setEffectiveTime(long value) {
      copyOnWrite();
      instance.setEffectiveTime(value);
      return this;
    }
    /**
     * <code>int64 effective_time = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEffectiveTime() {
      copyOnWrite();
      instance.clearEffectiveTime();
      return this;
    }

    /**
     * <code>int64 expire_time = 5;</code>
     * @return The expireTime.
     */
    @java.lang.Override
    public long getExpireTime() {
      return instance.getExpireTime();
    }
    /**
     * <code>int64 expire_time = 5;</code>
     * @param value The expireTime to set.
     * @return This builder for chaining.
     */
    public Builder setExpireTime(long value) {
      copyOnWrite();
      instance.setExpireTime(value);
      return this;
    }
    /**
     * <code>int64 expire_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpireTime() {
      copyOnWrite();
      instance.clearExpireTime();
      return this;
    }

    /**
     * <code>int32 status = 6;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>int32 status = 6;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>int32 status = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>int64 package_id = 7;</code>
     * @return The packageId.
     */
    @java.lang.Override
    public long getPackageId() {
      return instance.getPackageId();
    }
    /**
     * <code>int64 package_id = 7;</code>
     * @param value The packageId to set.
     * @return This builder for chaining.
     */
    public Builder setPackageId(long value) {
      copyOnWrite();
      instance.setPackageId(value);
      return this;
    }
    /**
     * <code>int64 package_id = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearPackageId() {
      copyOnWrite();
      instance.clearPackageId();
      return this;
    }

    /**
     * <code>string package_name = 8;</code>
     * @return The packageName.
     */
    @java.lang.Override
    public java.lang.String getPackageName() {
      return instance.getPackageName();
    }
    /**
     * <code>string package_name = 8;</code>
     * @return The bytes for packageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return instance.getPackageNameBytes();
    }
    /**
     * <code>string package_name = 8;</code>
     * @param value The packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageName(
        java.lang.String value) {
      copyOnWrite();
      instance.setPackageName(value);
      return this;
    }
    /**
     * <code>string package_name = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearPackageName() {
      copyOnWrite();
      instance.clearPackageName();
      return this;
    }
    /**
     * <code>string package_name = 8;</code>
     * @param value The bytes for packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPackageNameBytes(value);
      return this;
    }

    /**
     * <code>int64 cancel_time = 9;</code>
     * @return The cancelTime.
     */
    @java.lang.Override
    public long getCancelTime() {
      return instance.getCancelTime();
    }
    /**
     * <code>int64 cancel_time = 9;</code>
     * @param value The cancelTime to set.
     * @return This builder for chaining.
     */
    public Builder setCancelTime(long value) {
      copyOnWrite();
      instance.setCancelTime(value);
      return this;
    }
    /**
     * <code>int64 cancel_time = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearCancelTime() {
      copyOnWrite();
      instance.clearCancelTime();
      return this;
    }

    /**
     * <code>int32 package_type = 10;</code>
     * @return The packageType.
     */
    @java.lang.Override
    public int getPackageType() {
      return instance.getPackageType();
    }
    /**
     * <code>int32 package_type = 10;</code>
     * @param value The packageType to set.
     * @return This builder for chaining.
     */
    public Builder setPackageType(int value) {
      copyOnWrite();
      instance.setPackageType(value);
      return this;
    }
    /**
     * <code>int32 package_type = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearPackageType() {
      copyOnWrite();
      instance.clearPackageType();
      return this;
    }

    /**
     * <code>int64 pay_time = 11;</code>
     * @return The payTime.
     */
    @java.lang.Override
    public long getPayTime() {
      return instance.getPayTime();
    }
    /**
     * <code>int64 pay_time = 11;</code>
     * @param value The payTime to set.
     * @return This builder for chaining.
     */
    public Builder setPayTime(long value) {
      copyOnWrite();
      instance.setPayTime(value);
      return this;
    }
    /**
     * <code>int64 pay_time = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearPayTime() {
      copyOnWrite();
      instance.clearPayTime();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.StoragePackage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StoragePackage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "uid_",
            "did_",
            "effectiveTime_",
            "expireTime_",
            "status_",
            "packageId_",
            "packageName_",
            "cancelTime_",
            "packageType_",
            "payTime_",
          };
          java.lang.String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0004\u0002\u0002" +
              "\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u0004\u0007\u0002\b\u0208\t\u0002\n\u0004" +
              "\u000b\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StoragePackage> parser = PARSER;
        if (parser == null) {
          synchronized (StoragePackage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StoragePackage>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.StoragePackage)
  private static final StoragePackage DEFAULT_INSTANCE;
  static {
    StoragePackage defaultInstance = new StoragePackage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StoragePackage.class, defaultInstance);
  }

  public static StoragePackage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StoragePackage> PARSER;

  public static com.google.protobuf.Parser<StoragePackage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

