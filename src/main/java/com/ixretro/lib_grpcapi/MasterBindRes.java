package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.MasterBindRes}
 */
public  final class MasterBindRes extends
    com.google.protobuf.GeneratedMessageLite<
        MasterBindRes, MasterBindRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.MasterBindRes)
    MasterBindResOrBuilder {
  private MasterBindRes() {
  }
  public static final int DID_FIELD_NUMBER = 1;
  private long did_;
  /**
   * <code>int64 did = 1;</code>
   * @return The did.
   */
  @java.lang.Override
  public long getDid() {
    return did_;
  }
  /**
   * <code>int64 did = 1;</code>
   * @param value The did to set.
   */
  private void setDid(long value) {
    
    did_ = value;
  }
  /**
   * <code>int64 did = 1;</code>
   */
  private void clearDid() {

    did_ = 0L;
  }

  public static final int WAIT_NOTICE_SECONDS_FIELD_NUMBER = 2;
  private long waitNoticeSeconds_;
  /**
   * <code>int64 wait_notice_seconds = 2;</code>
   * @return The waitNoticeSeconds.
   */
  @java.lang.Override
  public long getWaitNoticeSeconds() {
    return waitNoticeSeconds_;
  }
  /**
   * <code>int64 wait_notice_seconds = 2;</code>
   * @param value The waitNoticeSeconds to set.
   */
  private void setWaitNoticeSeconds(long value) {
    
    waitNoticeSeconds_ = value;
  }
  /**
   * <code>int64 wait_notice_seconds = 2;</code>
   */
  private void clearWaitNoticeSeconds() {

    waitNoticeSeconds_ = 0L;
  }

  public static MasterBindRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MasterBindRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MasterBindRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MasterBindRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MasterBindRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MasterBindRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MasterBindRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MasterBindRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MasterBindRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static MasterBindRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MasterBindRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MasterBindRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MasterBindRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.MasterBindRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MasterBindRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.MasterBindRes)
      MasterBindResOrBuilder {
    // Construct using MasterBindRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 did = 1;</code>
     * @return The did.
     */
    @java.lang.Override
    public long getDid() {
      return instance.getDid();
    }
    /**
     * <code>int64 did = 1;</code>
     * @param value The did to set.
     * @return This builder for chaining.
     */
    public Builder setDid(long value) {
      copyOnWrite();
      instance.setDid(value);
      return this;
    }
    /**
     * <code>int64 did = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDid() {
      copyOnWrite();
      instance.clearDid();
      return this;
    }

    /**
     * <code>int64 wait_notice_seconds = 2;</code>
     * @return The waitNoticeSeconds.
     */
    @java.lang.Override
    public long getWaitNoticeSeconds() {
      return instance.getWaitNoticeSeconds();
    }
    /**
     * <code>int64 wait_notice_seconds = 2;</code>
     * @param value The waitNoticeSeconds to set.
     * @return This builder for chaining.
     */
    public Builder setWaitNoticeSeconds(long value) {
      copyOnWrite();
      instance.setWaitNoticeSeconds(value);
      return this;
    }
    /**
     * <code>int64 wait_notice_seconds = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearWaitNoticeSeconds() {
      copyOnWrite();
      instance.clearWaitNoticeSeconds();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.MasterBindRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MasterBindRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "did_",
            "waitNoticeSeconds_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MasterBindRes> parser = PARSER;
        if (parser == null) {
          synchronized (MasterBindRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MasterBindRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.MasterBindRes)
  private static final MasterBindRes DEFAULT_INSTANCE;
  static {
    MasterBindRes defaultInstance = new MasterBindRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MasterBindRes.class, defaultInstance);
  }

  public static MasterBindRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MasterBindRes> PARSER;

  public static com.google.protobuf.Parser<MasterBindRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

