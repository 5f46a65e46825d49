package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.VideoSummaryRes}
 */
public  final class VideoSummaryRes extends
    com.google.protobuf.GeneratedMessageLite<
        VideoSummaryRes, VideoSummaryRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.VideoSummaryRes)
    VideoSummaryResOrBuilder {
  private VideoSummaryRes() {
    list_ = emptyLongList();
  }
  public static final int LIST_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.LongList list_;
  /**
   * <code>repeated int64 list = 1;</code>
   * @return A list containing the list.
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getListList() {
    return list_;
  }
  /**
   * <code>repeated int64 list = 1;</code>
   * @return The count of list.
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated int64 list = 1;</code>
   * @param index The index of the element to return.
   * @return The list at the given index.
   */
  @java.lang.Override
  public long getList(int index) {
    return list_.getLong(index);
  }
  private int listMemoizedSerializedSize = -1;
  private void ensureListIsMutable() {
    com.google.protobuf.Internal.LongList tmp = list_;
    if (!tmp.isModifiable()) {
      list_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated int64 list = 1;</code>
   * @param index The index to set the value at.
   * @param value The list to set.
   */
  private void setList(
      int index, long value) {
    ensureListIsMutable();
    list_.setLong(index, value);
  }
  /**
   * <code>repeated int64 list = 1;</code>
   * @param value The list to add.
   */
  private void addList(long value) {
    ensureListIsMutable();
    list_.addLong(value);
  }
  /**
   * <code>repeated int64 list = 1;</code>
   * @param values The list to add.
   */
  private void addAllList(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated int64 list = 1;</code>
   */
  private void clearList() {
    list_ = emptyLongList();
  }

  public static VideoSummaryRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoSummaryRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoSummaryRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoSummaryRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoSummaryRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoSummaryRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoSummaryRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoSummaryRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VideoSummaryRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static VideoSummaryRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoSummaryRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoSummaryRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoSummaryRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.VideoSummaryRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VideoSummaryRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.VideoSummaryRes)
      VideoSummaryResOrBuilder {
    // Construct using VideoSummaryRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated int64 list = 1;</code>
     * @return A list containing the list.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getListList() {
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated int64 list = 1;</code>
     * @return The count of list.
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }
    /**
     * <code>repeated int64 list = 1;</code>
     * @param index The index of the element to return.
     * @return The list at the given index.
     */
    @java.lang.Override
    public long getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated int64 list = 1;</code>
     * @param value The list to set.
     * @return This builder for chaining.
     */
    public Builder setList(
        int index, long value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated int64 list = 1;</code>
     * @param value The list to add.
     * @return This builder for chaining.
     */
    public Builder addList(long value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated int64 list = 1;</code>
     * @param values The list to add.
     * @return This builder for chaining.
     */
    public Builder addAllList(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated int64 list = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.VideoSummaryRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoSummaryRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "list_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001%";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoSummaryRes> parser = PARSER;
        if (parser == null) {
          synchronized (VideoSummaryRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VideoSummaryRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.VideoSummaryRes)
  private static final VideoSummaryRes DEFAULT_INSTANCE;
  static {
    VideoSummaryRes defaultInstance = new VideoSummaryRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoSummaryRes.class, defaultInstance);
  }

  public static VideoSummaryRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoSummaryRes> PARSER;

  public static com.google.protobuf.Parser<VideoSummaryRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

