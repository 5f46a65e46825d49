package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public  final class AddGuestReq extends
    GeneratedMessageLite<AddGuestReq, AddGuestReq.Builder> implements
    AddGuestReqOrBuilder {
  private AddGuestReq() {
    guestAccount_ = "";
    guestRemark_ = "";
  }
  public static final int DID_FIELD_NUMBER = 1;
  private long did_;
  /**
   * <code>uint64 did = 1;</code>
   * @return The did.
   */
  @java.lang.Override
  public long getDid() {
    return did_;
  }
  /**
   * <code>uint64 did = 1;</code>
   * @param value The did to set.
   */
  private void setDid(long value) {
    
    did_ = value;
  }
  /**
   * <code>uint64 did = 1;</code>
   */
  private void clearDid() {
    
    did_ = 0L;
  }

  public static final int GUEST_ACCOUNT_FIELD_NUMBER = 2;
  private String guestAccount_;
  /**
   * <pre>
   * guest account
   * </pre>
   *
   * <code>string guest_account = 2;</code>
   * @return The guestAccount.
   */
  @java.lang.Override
  public String getGuestAccount() {
    return guestAccount_;
  }
  /**
   * <pre>
   * guest account
   * </pre>
   *
   * <code>string guest_account = 2;</code>
   * @return The bytes for guestAccount.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGuestAccountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(guestAccount_);
  }
  /**
   * <pre>
   * guest account
   * </pre>
   *
   * <code>string guest_account = 2;</code>
   * @param value The guestAccount to set.
   */
  private void setGuestAccount(
      String value) {
    value.getClass();
  
    guestAccount_ = value;
  }
  /**
   * <pre>
   * guest account
   * </pre>
   *
   * <code>string guest_account = 2;</code>
   */
  private void clearGuestAccount() {
    
    guestAccount_ = getDefaultInstance().getGuestAccount();
  }
  /**
   * <pre>
   * guest account
   * </pre>
   *
   * <code>string guest_account = 2;</code>
   * @param value The bytes for guestAccount to set.
   */
  private void setGuestAccountBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    guestAccount_ = value.toStringUtf8();
    
  }

  public static final int GUEST_REMARK_FIELD_NUMBER = 3;
  private String guestRemark_;
  /**
   * <code>string guest_remark = 3;</code>
   * @return The guestRemark.
   */
  @java.lang.Override
  public String getGuestRemark() {
    return guestRemark_;
  }
  /**
   * <code>string guest_remark = 3;</code>
   * @return The bytes for guestRemark.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGuestRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(guestRemark_);
  }
  /**
   * <code>string guest_remark = 3;</code>
   * @param value The guestRemark to set.
   */
  private void setGuestRemark(
      String value) {
    value.getClass();
  
    guestRemark_ = value;
  }
  /**
   * <code>string guest_remark = 3;</code>
   */
  private void clearGuestRemark() {
    
    guestRemark_ = getDefaultInstance().getGuestRemark();
  }
  /**
   * <code>string guest_remark = 3;</code>
   * @param value The bytes for guestRemark to set.
   */
  private void setGuestRemarkBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    guestRemark_ = value.toStringUtf8();
    
  }

  public static final int PERMISSION_FIELD_NUMBER = 4;
  private long permission_;
  /**
   * <code>uint64 permission = 4;</code>
   * @return The permission.
   */
  @java.lang.Override
  public long getPermission() {
    return permission_;
  }
  /**
   * <code>uint64 permission = 4;</code>
   * @param value The permission to set.
   */
  private void setPermission(long value) {
    
    permission_ = value;
  }
  /**
   * <code>uint64 permission = 4;</code>
   */
  private void clearPermission() {
    
    permission_ = 0L;
  }

  public static AddGuestReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddGuestReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddGuestReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddGuestReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddGuestReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddGuestReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddGuestReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddGuestReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddGuestReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddGuestReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddGuestReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddGuestReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AddGuestReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddGuestReq, Builder> implements
      AddGuestReqOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.AddGuestReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint64 did = 1;</code>
     * @return The did.
     */
    @java.lang.Override
    public long getDid() {
      return instance.getDid();
    }
    /**
     * <code>uint64 did = 1;</code>
     * @param value The did to set.
     * @return This builder for chaining.
     */
    public Builder setDid(long value) {
      copyOnWrite();
      instance.setDid(value);
      return this;
    }
    /**
     * <code>uint64 did = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDid() {
      copyOnWrite();
      instance.clearDid();
      return this;
    }

    /**
     * <pre>
     * guest account
     * </pre>
     *
     * <code>string guest_account = 2;</code>
     * @return The guestAccount.
     */
    @java.lang.Override
    public String getGuestAccount() {
      return instance.getGuestAccount();
    }
    /**
     * <pre>
     * guest account
     * </pre>
     *
     * <code>string guest_account = 2;</code>
     * @return The bytes for guestAccount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGuestAccountBytes() {
      return instance.getGuestAccountBytes();
    }
    /**
     * <pre>
     * guest account
     * </pre>
     *
     * <code>string guest_account = 2;</code>
     * @param value The guestAccount to set.
     * @return This builder for chaining.
     */
    public Builder setGuestAccount(
        String value) {
      copyOnWrite();
      instance.setGuestAccount(value);
      return this;
    }
    /**
     * <pre>
     * guest account
     * </pre>
     *
     * <code>string guest_account = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearGuestAccount() {
      copyOnWrite();
      instance.clearGuestAccount();
      return this;
    }
    /**
     * <pre>
     * guest account
     * </pre>
     *
     * <code>string guest_account = 2;</code>
     * @param value The bytes for guestAccount to set.
     * @return This builder for chaining.
     */
    public Builder setGuestAccountBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGuestAccountBytes(value);
      return this;
    }

    /**
     * <code>string guest_remark = 3;</code>
     * @return The guestRemark.
     */
    @java.lang.Override
    public String getGuestRemark() {
      return instance.getGuestRemark();
    }
    /**
     * <code>string guest_remark = 3;</code>
     * @return The bytes for guestRemark.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGuestRemarkBytes() {
      return instance.getGuestRemarkBytes();
    }
    /**
     * <code>string guest_remark = 3;</code>
     * @param value The guestRemark to set.
     * @return This builder for chaining.
     */
    public Builder setGuestRemark(
        String value) {
      copyOnWrite();
      instance.setGuestRemark(value);
      return this;
    }
    /**
     * <code>string guest_remark = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearGuestRemark() {
      copyOnWrite();
      instance.clearGuestRemark();
      return this;
    }
    /**
     * <code>string guest_remark = 3;</code>
     * @param value The bytes for guestRemark to set.
     * @return This builder for chaining.
     */
    public Builder setGuestRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGuestRemarkBytes(value);
      return this;
    }

    /**
     * <code>uint64 permission = 4;</code>
     * @return The permission.
     */
    @java.lang.Override
    public long getPermission() {
      return instance.getPermission();
    }
    /**
     * <code>uint64 permission = 4;</code>
     * @param value The permission to set.
     * @return This builder for chaining.
     */
    public Builder setPermission(long value) {
      copyOnWrite();
      instance.setPermission(value);
      return this;
    }
    /**
     * <code>uint64 permission = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPermission() {
      copyOnWrite();
      instance.clearPermission();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddGuestReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "did_",
            "guestAccount_",
            "guestRemark_",
            "permission_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208"
              + "\u0003\u0208\u0004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AddGuestReq> parser = PARSER;
        if (parser == null) {
          synchronized (AddGuestReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddGuestReq>(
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


  private static final AddGuestReq DEFAULT_INSTANCE;
  static {
    AddGuestReq defaultInstance = new AddGuestReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AddGuestReq.class, defaultInstance);
  }

  public static AddGuestReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AddGuestReq> PARSER;

  public static com.google.protobuf.Parser<AddGuestReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
