package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.AppCheckPopRes}
 */
public  final class AppCheckPopRes extends
    com.google.protobuf.GeneratedMessageLite<
        AppCheckPopRes, AppCheckPopRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.AppCheckPopRes)
    AppCheckPopResOrBuilder {
  private AppCheckPopRes() {
    popInfo_ = emptyProtobufList();
  }
  public interface InfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:pb.rest.AppCheckPopRes.Info)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code pb.rest.AppCheckPopRes.Info}
   */
  public  static final class Info extends
      com.google.protobuf.GeneratedMessageLite<
          Info, Info.Builder> implements
      // @@protoc_insertion_point(message_implements:pb.rest.AppCheckPopRes.Info)
      InfoOrBuilder {
    private Info() {
    }
    public static AppCheckPopRes.Info parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopRes.Info parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopRes.Info parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopRes.Info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopRes.Info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopRes.Info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopRes.Info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopRes.Info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopRes.Info parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopRes.Info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppCheckPopRes.Info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopRes.Info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppCheckPopRes.Info prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pb.rest.AppCheckPopRes.Info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppCheckPopRes.Info, Builder> implements
        // @@protoc_insertion_point(builder_implements:pb.rest.AppCheckPopRes.Info)
        AppCheckPopRes.InfoOrBuilder {
      // Construct using AppCheckPopRes.Info.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:pb.rest.AppCheckPopRes.Info)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppCheckPopRes.Info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;java.lang.String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AppCheckPopRes.Info> parser = PARSER;
          if (parser == null) {
            synchronized (AppCheckPopRes.Info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AppCheckPopRes.Info>(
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


    // @@protoc_insertion_point(class_scope:pb.rest.AppCheckPopRes.Info)
    private static final AppCheckPopRes.Info DEFAULT_INSTANCE;
    static {
      Info defaultInstance = new Info();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Info.class, defaultInstance);
    }

    public static AppCheckPopRes.Info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Info> PARSER;

    public static com.google.protobuf.Parser<Info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int POP_INFO_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<AppCheckPopRes.Info> popInfo_;
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  @java.lang.Override
  public java.util.List<AppCheckPopRes.Info> getPopInfoList() {
    return popInfo_;
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  public java.util.List<? extends AppCheckPopRes.InfoOrBuilder> 
      getPopInfoOrBuilderList() {
    return popInfo_;
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  @java.lang.Override
  public int getPopInfoCount() {
    return popInfo_.size();
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  @java.lang.Override
  public AppCheckPopRes.Info getPopInfo(int index) {
    return popInfo_.get(index);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  public AppCheckPopRes.InfoOrBuilder getPopInfoOrBuilder(
      int index) {
    return popInfo_.get(index);
  }
  private void ensurePopInfoIsMutable() {
    com.google.protobuf.Internal.ProtobufList<AppCheckPopRes.Info> tmp = popInfo_;
    if (!tmp.isModifiable()) {
      popInfo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  private void setPopInfo(
      int index, AppCheckPopRes.Info value) {
    value.getClass();
  ensurePopInfoIsMutable();
    popInfo_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  private void addPopInfo(AppCheckPopRes.Info value) {
    value.getClass();
  ensurePopInfoIsMutable();
    popInfo_.add(value);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  private void addPopInfo(
      int index, AppCheckPopRes.Info value) {
    value.getClass();
  ensurePopInfoIsMutable();
    popInfo_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  private void addAllPopInfo(
      java.lang.Iterable<? extends AppCheckPopRes.Info> values) {
    ensurePopInfoIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, popInfo_);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  private void clearPopInfo() {
    popInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
   */
  private void removePopInfo(int index) {
    ensurePopInfoIsMutable();
    popInfo_.remove(index);
  }

  public static AppCheckPopRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCheckPopRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCheckPopRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCheckPopRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCheckPopRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCheckPopRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCheckPopRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppCheckPopRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppCheckPopRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static AppCheckPopRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppCheckPopRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppCheckPopRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppCheckPopRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.AppCheckPopRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AppCheckPopRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.AppCheckPopRes)
      AppCheckPopResOrBuilder {
    // Construct using AppCheckPopRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    @java.lang.Override
    public java.util.List<AppCheckPopRes.Info> getPopInfoList() {
      return java.util.Collections.unmodifiableList(
          instance.getPopInfoList());
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    @java.lang.Override
    public int getPopInfoCount() {
      return instance.getPopInfoCount();
    }/**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    @java.lang.Override
    public AppCheckPopRes.Info getPopInfo(int index) {
      return instance.getPopInfo(index);
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder setPopInfo(
        int index, AppCheckPopRes.Info value) {
      copyOnWrite();
      instance.setPopInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder setPopInfo(
        int index, AppCheckPopRes.Info.Builder builderForValue) {
      copyOnWrite();
      instance.setPopInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder addPopInfo(AppCheckPopRes.Info value) {
      copyOnWrite();
      instance.addPopInfo(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder addPopInfo(
        int index, AppCheckPopRes.Info value) {
      copyOnWrite();
      instance.addPopInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder addPopInfo(
        AppCheckPopRes.Info.Builder builderForValue) {
      copyOnWrite();
      instance.addPopInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder addPopInfo(
        int index, AppCheckPopRes.Info.Builder builderForValue) {
      copyOnWrite();
      instance.addPopInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder addAllPopInfo(
        java.lang.Iterable<? extends AppCheckPopRes.Info> values) {
      copyOnWrite();
      instance.addAllPopInfo(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder clearPopInfo() {
      copyOnWrite();
      instance.clearPopInfo();
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopRes.Info pop_info = 1;</code>
     */
    public Builder removePopInfo(int index) {
      copyOnWrite();
      instance.removePopInfo(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.AppCheckPopRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppCheckPopRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "popInfo_",
            AppCheckPopRes.Info.class,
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
        com.google.protobuf.Parser<AppCheckPopRes> parser = PARSER;
        if (parser == null) {
          synchronized (AppCheckPopRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppCheckPopRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.AppCheckPopRes)
  private static final AppCheckPopRes DEFAULT_INSTANCE;
  static {
    AppCheckPopRes defaultInstance = new AppCheckPopRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AppCheckPopRes.class, defaultInstance);
  }

  public static AppCheckPopRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AppCheckPopRes> PARSER;

  public static com.google.protobuf.Parser<AppCheckPopRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

