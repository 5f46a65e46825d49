package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.ThirdPartyListRes}
 */
public  final class ThirdPartyListRes extends
    com.google.protobuf.GeneratedMessageLite<
        ThirdPartyListRes, ThirdPartyListRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.ThirdPartyListRes)
    ThirdPartyListResOrBuilder {
  private ThirdPartyListRes() {
    list_ = emptyProtobufList();
  }
  public interface InfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:pb.rest.ThirdPartyListRes.Info)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.pb.rest.LoginType provider = 1;</code>
     * @return The enum numeric value on the wire for provider.
     */
    int getProviderValue();
    /**
     * <code>.pb.rest.LoginType provider = 1;</code>
     * @return The provider.
     */
    LoginType getProvider();

    /**
     * <code>string nickname = 2;</code>
     * @return The nickname.
     */
    java.lang.String getNickname();
    /**
     * <code>string nickname = 2;</code>
     * @return The bytes for nickname.
     */
    com.google.protobuf.ByteString
        getNicknameBytes();
  }
  /**
   * Protobuf type {@code pb.rest.ThirdPartyListRes.Info}
   */
  public  static final class Info extends
      com.google.protobuf.GeneratedMessageLite<
          Info, Info.Builder> implements
      // @@protoc_insertion_point(message_implements:pb.rest.ThirdPartyListRes.Info)
      InfoOrBuilder {
    private Info() {
      nickname_ = "";
    }
    public static final int PROVIDER_FIELD_NUMBER = 1;
    private int provider_;
    /**
     * <code>.pb.rest.LoginType provider = 1;</code>
     * @return The enum numeric value on the wire for provider.
     */
    @java.lang.Override
    public int getProviderValue() {
      return provider_;
    }
    /**
     * <code>.pb.rest.LoginType provider = 1;</code>
     * @return The provider.
     */
    @java.lang.Override
    public LoginType getProvider() {
      LoginType result = LoginType.forNumber(provider_);
      return result == null ? LoginType.UNRECOGNIZED : result;
    }
    /**
     * <code>.pb.rest.LoginType provider = 1;</code>
     * @param value The enum numeric value on the wire for provider to set.
     */
    private void setProviderValue(int value) {
        provider_ = value;
    }
    /**
     * <code>.pb.rest.LoginType provider = 1;</code>
     * @param value The provider to set.
     */
    private void setProvider(LoginType value) {
      provider_ = value.getNumber();

    }
    /**
     * <code>.pb.rest.LoginType provider = 1;</code>
     */
    private void clearProvider() {

      provider_ = 0;
    }

    public static final int NICKNAME_FIELD_NUMBER = 2;
    private java.lang.String nickname_;
    /**
     * <code>string nickname = 2;</code>
     * @return The nickname.
     */
    @java.lang.Override
    public java.lang.String getNickname() {
      return nickname_;
    }
    /**
     * <code>string nickname = 2;</code>
     * @return The bytes for nickname.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
    }
    /**
     * <code>string nickname = 2;</code>
     * @param value The nickname to set.
     */
    private void setNickname(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      nickname_ = value;
    }
    /**
     * <code>string nickname = 2;</code>
     */
    private void clearNickname() {

      nickname_ = getDefaultInstance().getNickname();
    }
    /**
     * <code>string nickname = 2;</code>
     * @param value The bytes for nickname to set.
     */
    private void setNicknameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      nickname_ = value.toStringUtf8();

    }

    public static ThirdPartyListRes.Info parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ThirdPartyListRes.Info parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdPartyListRes.Info parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ThirdPartyListRes.Info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdPartyListRes.Info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ThirdPartyListRes.Info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdPartyListRes.Info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ThirdPartyListRes.Info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdPartyListRes.Info parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdPartyListRes.Info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdPartyListRes.Info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ThirdPartyListRes.Info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ThirdPartyListRes.Info prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pb.rest.ThirdPartyListRes.Info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ThirdPartyListRes.Info, Builder> implements
        // @@protoc_insertion_point(builder_implements:pb.rest.ThirdPartyListRes.Info)
        ThirdPartyListRes.InfoOrBuilder {
      // Construct using ThirdPartyListRes.Info.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.pb.rest.LoginType provider = 1;</code>
       * @return The enum numeric value on the wire for provider.
       */
      @java.lang.Override
      public int getProviderValue() {
        return instance.getProviderValue();
      }
      /**
       * <code>.pb.rest.LoginType provider = 1;</code>
       * @param value The provider to set.
       * @return This builder for chaining.
       */
      public Builder setProviderValue(int value) {
        copyOnWrite();
        instance.setProviderValue(value);
        return this;
      }
      /**
       * <code>.pb.rest.LoginType provider = 1;</code>
       * @return The provider.
       */
      @java.lang.Override
      public LoginType getProvider() {
        return instance.getProvider();
      }
      /**
       * <code>.pb.rest.LoginType provider = 1;</code>
       * @param value The enum numeric value on the wire for provider to set.
       * @return This builder for chaining.
       */
      public Builder setProvider(LoginType value) {
        copyOnWrite();
        instance.setProvider(value);
        return this;
      }
      /**
       * <code>.pb.rest.LoginType provider = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearProvider() {
        copyOnWrite();
        instance.clearProvider();
        return this;
      }

      /**
       * <code>string nickname = 2;</code>
       * @return The nickname.
       */
      @java.lang.Override
      public java.lang.String getNickname() {
        return instance.getNickname();
      }
      /**
       * <code>string nickname = 2;</code>
       * @return The bytes for nickname.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNicknameBytes() {
        return instance.getNicknameBytes();
      }
      /**
       * <code>string nickname = 2;</code>
       * @param value The nickname to set.
       * @return This builder for chaining.
       */
      public Builder setNickname(
          java.lang.String value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      /**
       * <code>string nickname = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }
      /**
       * <code>string nickname = 2;</code>
       * @param value The bytes for nickname to set.
       * @return This builder for chaining.
       */
      public Builder setNicknameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNicknameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pb.rest.ThirdPartyListRes.Info)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ThirdPartyListRes.Info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "provider_",
              "nickname_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ThirdPartyListRes.Info> parser = PARSER;
          if (parser == null) {
            synchronized (ThirdPartyListRes.Info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ThirdPartyListRes.Info>(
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


    // @@protoc_insertion_point(class_scope:pb.rest.ThirdPartyListRes.Info)
    private static final ThirdPartyListRes.Info DEFAULT_INSTANCE;
    static {
      Info defaultInstance = new Info();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Info.class, defaultInstance);
    }

    public static ThirdPartyListRes.Info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Info> PARSER;

    public static com.google.protobuf.Parser<Info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int LIST_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<ThirdPartyListRes.Info> list_;
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  @java.lang.Override
  public java.util.List<ThirdPartyListRes.Info> getListList() {
    return list_;
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  public java.util.List<? extends ThirdPartyListRes.InfoOrBuilder> 
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  @java.lang.Override
  public ThirdPartyListRes.Info getList(int index) {
    return list_.get(index);
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  public ThirdPartyListRes.InfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  private void ensureListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ThirdPartyListRes.Info> tmp = list_;
    if (!tmp.isModifiable()) {
      list_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  private void setList(
      int index, ThirdPartyListRes.Info value) {
    value.getClass();
  ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  private void addList(ThirdPartyListRes.Info value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  private void addList(
      int index, ThirdPartyListRes.Info value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  private void addAllList(
      java.lang.Iterable<? extends ThirdPartyListRes.Info> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  private void clearList() {
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static ThirdPartyListRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdPartyListRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdPartyListRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdPartyListRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdPartyListRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThirdPartyListRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThirdPartyListRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThirdPartyListRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThirdPartyListRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ThirdPartyListRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThirdPartyListRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThirdPartyListRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ThirdPartyListRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.ThirdPartyListRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ThirdPartyListRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.ThirdPartyListRes)
      ThirdPartyListResOrBuilder {
    // Construct using ThirdPartyListRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<ThirdPartyListRes.Info> getListList() {
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    @java.lang.Override
    public ThirdPartyListRes.Info getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder setList(
        int index, ThirdPartyListRes.Info value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder setList(
        int index, ThirdPartyListRes.Info.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder addList(ThirdPartyListRes.Info value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder addList(
        int index, ThirdPartyListRes.Info value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder addList(
        ThirdPartyListRes.Info.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder addList(
        int index, ThirdPartyListRes.Info.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder addAllList(
        java.lang.Iterable<? extends ThirdPartyListRes.Info> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.ThirdPartyListRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ThirdPartyListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "list_",
            ThirdPartyListRes.Info.class,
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
        com.google.protobuf.Parser<ThirdPartyListRes> parser = PARSER;
        if (parser == null) {
          synchronized (ThirdPartyListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ThirdPartyListRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.ThirdPartyListRes)
  private static final ThirdPartyListRes DEFAULT_INSTANCE;
  static {
    ThirdPartyListRes defaultInstance = new ThirdPartyListRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ThirdPartyListRes.class, defaultInstance);
  }

  public static ThirdPartyListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ThirdPartyListRes> PARSER;

  public static com.google.protobuf.Parser<ThirdPartyListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

