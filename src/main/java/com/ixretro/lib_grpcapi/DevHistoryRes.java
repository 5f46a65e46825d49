package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.DevHistoryRes}
 */
public  final class DevHistoryRes extends
    com.google.protobuf.GeneratedMessageLite<
        DevHistoryRes, DevHistoryRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.DevHistoryRes)
    DevHistoryResOrBuilder {
  private DevHistoryRes() {
    list_ = emptyProtobufList();
  }
  public static final int LIST_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<DevHistoryRow> list_;
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  @java.lang.Override
  public java.util.List<DevHistoryRow> getListList() {
    return list_;
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  public java.util.List<? extends DevHistoryRowOrBuilder> 
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  @java.lang.Override
  public DevHistoryRow getList(int index) {
    return list_.get(index);
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  public DevHistoryRowOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  private void ensureListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DevHistoryRow> tmp = list_;
    if (!tmp.isModifiable()) {
      list_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  private void setList(
      int index, DevHistoryRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  private void addList(DevHistoryRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  private void addList(
      int index, DevHistoryRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  private void addAllList(
      java.lang.Iterable<? extends DevHistoryRow> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  private void clearList() {
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static DevHistoryRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevHistoryRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevHistoryRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevHistoryRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevHistoryRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevHistoryRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevHistoryRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DevHistoryRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DevHistoryRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DevHistoryRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DevHistoryRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DevHistoryRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DevHistoryRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.DevHistoryRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DevHistoryRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.DevHistoryRes)
      DevHistoryResOrBuilder {
    // Construct using DevHistoryRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<DevHistoryRow> getListList() {
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    @java.lang.Override
    public DevHistoryRow getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder setList(
        int index, DevHistoryRow value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder setList(
        int index, DevHistoryRow.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder addList(DevHistoryRow value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder addList(
        int index, DevHistoryRow value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder addList(
        DevHistoryRow.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder addList(
        int index, DevHistoryRow.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder addAllList(
        java.lang.Iterable<? extends DevHistoryRow> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.DevHistoryRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DevHistoryRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "list_",
            DevHistoryRow.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DevHistoryRes> parser = PARSER;
        if (parser == null) {
          synchronized (DevHistoryRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DevHistoryRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.DevHistoryRes)
  private static final DevHistoryRes DEFAULT_INSTANCE;
  static {
    DevHistoryRes defaultInstance = new DevHistoryRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DevHistoryRes.class, defaultInstance);
  }

  public static DevHistoryRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DevHistoryRes> PARSER;

  public static com.google.protobuf.Parser<DevHistoryRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

