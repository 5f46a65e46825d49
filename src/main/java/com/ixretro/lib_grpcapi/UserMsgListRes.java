package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.UserMsgListRes}
 */
public  final class UserMsgListRes extends
    com.google.protobuf.GeneratedMessageLite<
        UserMsgListRes, UserMsgListRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.UserMsgListRes)
    UserMsgListResOrBuilder {
  private UserMsgListRes() {
    list_ = emptyProtobufList();
  }
  public static final int TOTAL_FIELD_NUMBER = 1;
  private int total_;
  /**
   * <code>int32 total = 1;</code>
   * @return The total.
   */
  @java.lang.Override
  public int getTotal() {
    return total_;
  }
  /**
   * <code>int32 total = 1;</code>
   * @param value The total to set.
   */
  private void setTotal(int value) {
    
    total_ = value;
  }
  /**
   * <code>int32 total = 1;</code>
   */
  private void clearTotal() {

    total_ = 0;
  }

  public static final int LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<UserMsgRow> list_;
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  @java.lang.Override
  public java.util.List<UserMsgRow> getListList() {
    return list_;
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  public java.util.List<? extends UserMsgRowOrBuilder> 
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  @java.lang.Override
  public UserMsgRow getList(int index) {
    return list_.get(index);
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  public UserMsgRowOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  private void ensureListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<UserMsgRow> tmp = list_;
    if (!tmp.isModifiable()) {
      list_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  private void setList(
      int index, UserMsgRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  private void addList(UserMsgRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  private void addList(
      int index, UserMsgRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  private void addAllList(
      java.lang.Iterable<? extends UserMsgRow> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  private void clearList() {
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static UserMsgListRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserMsgListRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserMsgListRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserMsgListRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserMsgListRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserMsgListRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserMsgListRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserMsgListRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserMsgListRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static UserMsgListRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserMsgListRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserMsgListRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserMsgListRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.UserMsgListRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserMsgListRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.UserMsgListRes)
      UserMsgListResOrBuilder {
    // Construct using UserMsgListRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 total = 1;</code>
     * @return The total.
     */
    @java.lang.Override
    public int getTotal() {
      return instance.getTotal();
    }
    /**
     * <code>int32 total = 1;</code>
     * @param value The total to set.
     * @return This builder for chaining.
     */
    public Builder setTotal(int value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    /**
     * <code>int32 total = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    @java.lang.Override
    public java.util.List<UserMsgRow> getListList() {
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    @java.lang.Override
    public UserMsgRow getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder setList(
        int index, UserMsgRow value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder setList(
        int index, UserMsgRow.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder addList(UserMsgRow value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder addList(
        int index, UserMsgRow value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder addList(
        UserMsgRow.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder addList(
        int index, UserMsgRow.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder addAllList(
        java.lang.Iterable<? extends UserMsgRow> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.UserMsgListRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserMsgListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "total_",
            "list_",
            UserMsgRow.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserMsgListRes> parser = PARSER;
        if (parser == null) {
          synchronized (UserMsgListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserMsgListRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.UserMsgListRes)
  private static final UserMsgListRes DEFAULT_INSTANCE;
  static {
    UserMsgListRes defaultInstance = new UserMsgListRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserMsgListRes.class, defaultInstance);
  }

  public static UserMsgListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserMsgListRes> PARSER;

  public static com.google.protobuf.Parser<UserMsgListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

