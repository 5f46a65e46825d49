package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.AppCheckPopV2Res}
 */
public  final class AppCheckPopV2Res extends
    com.google.protobuf.GeneratedMessageLite<
        AppCheckPopV2Res, AppCheckPopV2Res.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.AppCheckPopV2Res)
    AppCheckPopV2ResOrBuilder {
  private AppCheckPopV2Res() {
    popInfo_ = emptyProtobufList();
  }
  public interface PolicyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:pb.rest.AppCheckPopV2Res.Policy)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 pop_interval_seconds = 1;</code>
     * @return The popIntervalSeconds.
     */
    int getPopIntervalSeconds();

    /**
     * <code>int32 pop_max_times = 2;</code>
     * @return The popMaxTimes.
     */
    int getPopMaxTimes();

    /**
     * <code>int32 pop_policy = 3;</code>
     * @return The popPolicy.
     */
    int getPopPolicy();

    /**
     * <code>int32 level = 4;</code>
     * @return The level.
     */
    int getLevel();
  }
  /**
   * Protobuf type {@code pb.rest.AppCheckPopV2Res.Policy}
   */
  public  static final class Policy extends
      com.google.protobuf.GeneratedMessageLite<
          Policy, Policy.Builder> implements
      // @@protoc_insertion_point(message_implements:pb.rest.AppCheckPopV2Res.Policy)
      PolicyOrBuilder {
    private Policy() {
    }
    public static final int POP_INTERVAL_SECONDS_FIELD_NUMBER = 1;
    private int popIntervalSeconds_;
    /**
     * <code>int32 pop_interval_seconds = 1;</code>
     * @return The popIntervalSeconds.
     */
    @java.lang.Override
    public int getPopIntervalSeconds() {
      return popIntervalSeconds_;
    }
    /**
     * <code>int32 pop_interval_seconds = 1;</code>
     * @param value The popIntervalSeconds to set.
     */
    private void setPopIntervalSeconds(int value) {
      
      popIntervalSeconds_ = value;
    }
    /**
     * <code>int32 pop_interval_seconds = 1;</code>
     */
    private void clearPopIntervalSeconds() {

      popIntervalSeconds_ = 0;
    }

    public static final int POP_MAX_TIMES_FIELD_NUMBER = 2;
    private int popMaxTimes_;
    /**
     * <code>int32 pop_max_times = 2;</code>
     * @return The popMaxTimes.
     */
    @java.lang.Override
    public int getPopMaxTimes() {
      return popMaxTimes_;
    }
    /**
     * <code>int32 pop_max_times = 2;</code>
     * @param value The popMaxTimes to set.
     */
    private void setPopMaxTimes(int value) {
      
      popMaxTimes_ = value;
    }
    /**
     * <code>int32 pop_max_times = 2;</code>
     */
    private void clearPopMaxTimes() {

      popMaxTimes_ = 0;
    }

    public static final int POP_POLICY_FIELD_NUMBER = 3;
    private int popPolicy_;
    /**
     * <code>int32 pop_policy = 3;</code>
     * @return The popPolicy.
     */
    @java.lang.Override
    public int getPopPolicy() {
      return popPolicy_;
    }
    /**
     * <code>int32 pop_policy = 3;</code>
     * @param value The popPolicy to set.
     */
    private void setPopPolicy(int value) {
      
      popPolicy_ = value;
    }
    /**
     * <code>int32 pop_policy = 3;</code>
     */
    private void clearPopPolicy() {

      popPolicy_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;
    /**
     * <code>int32 level = 4;</code>
     * @return The level.
     */
    @java.lang.Override
    public int getLevel() {
      return level_;
    }
    /**
     * <code>int32 level = 4;</code>
     * @param value The level to set.
     */
    private void setLevel(int value) {
      
      level_ = value;
    }
    /**
     * <code>int32 level = 4;</code>
     */
    private void clearLevel() {

      level_ = 0;
    }

    public static AppCheckPopV2Res.Policy parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopV2Res.Policy parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopV2Res.Policy parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopV2Res.Policy parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopV2Res.Policy parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopV2Res.Policy parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopV2Res.Policy parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopV2Res.Policy parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopV2Res.Policy parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopV2Res.Policy parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppCheckPopV2Res.Policy parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopV2Res.Policy parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppCheckPopV2Res.Policy prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pb.rest.AppCheckPopV2Res.Policy}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppCheckPopV2Res.Policy, Builder> implements
        // @@protoc_insertion_point(builder_implements:pb.rest.AppCheckPopV2Res.Policy)
        AppCheckPopV2Res.PolicyOrBuilder {
      // Construct using AppCheckPopV2Res.Policy.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 pop_interval_seconds = 1;</code>
       * @return The popIntervalSeconds.
       */
      @java.lang.Override
      public int getPopIntervalSeconds() {
        return instance.getPopIntervalSeconds();
      }
      /**
       * <code>int32 pop_interval_seconds = 1;</code>
       * @param value The popIntervalSeconds to set.
       * @return This builder for chaining.
       */
      public Builder setPopIntervalSeconds(int value) {
        copyOnWrite();
        instance.setPopIntervalSeconds(value);
        return this;
      }
      /**
       * <code>int32 pop_interval_seconds = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPopIntervalSeconds() {
        copyOnWrite();
        instance.clearPopIntervalSeconds();
        return this;
      }

      /**
       * <code>int32 pop_max_times = 2;</code>
       * @return The popMaxTimes.
       */
      @java.lang.Override
      public int getPopMaxTimes() {
        return instance.getPopMaxTimes();
      }
      /**
       * <code>int32 pop_max_times = 2;</code>
       * @param value The popMaxTimes to set.
       * @return This builder for chaining.
       */
      public Builder setPopMaxTimes(int value) {
        copyOnWrite();
        instance.setPopMaxTimes(value);
        return this;
      }
      /**
       * <code>int32 pop_max_times = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPopMaxTimes() {
        copyOnWrite();
        instance.clearPopMaxTimes();
        return this;
      }

      /**
       * <code>int32 pop_policy = 3;</code>
       * @return The popPolicy.
       */
      @java.lang.Override
      public int getPopPolicy() {
        return instance.getPopPolicy();
      }
      /**
       * <code>int32 pop_policy = 3;</code>
       * @param value The popPolicy to set.
       * @return This builder for chaining.
       */
      public Builder setPopPolicy(int value) {
        copyOnWrite();
        instance.setPopPolicy(value);
        return this;
      }
      /**
       * <code>int32 pop_policy = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPopPolicy() {
        copyOnWrite();
        instance.clearPopPolicy();
        return this;
      }

      /**
       * <code>int32 level = 4;</code>
       * @return The level.
       */
      @java.lang.Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <code>int32 level = 4;</code>
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <code>int32 level = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pb.rest.AppCheckPopV2Res.Policy)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppCheckPopV2Res.Policy();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "popIntervalSeconds_",
              "popMaxTimes_",
              "popPolicy_",
              "level_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
                "\u0003\u0004\u0004\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AppCheckPopV2Res.Policy> parser = PARSER;
          if (parser == null) {
            synchronized (AppCheckPopV2Res.Policy.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AppCheckPopV2Res.Policy>(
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


    // @@protoc_insertion_point(class_scope:pb.rest.AppCheckPopV2Res.Policy)
    private static final AppCheckPopV2Res.Policy DEFAULT_INSTANCE;
    static {
      Policy defaultInstance = new Policy();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Policy.class, defaultInstance);
    }

    public static AppCheckPopV2Res.Policy getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Policy> PARSER;

    public static com.google.protobuf.Parser<Policy> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:pb.rest.AppCheckPopV2Res.Info)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 pop_id = 1;</code>
     * @return The popId.
     */
    int getPopId();

    /**
     * <code>int32 pop_type = 2;</code>
     * @return The popType.
     */
    int getPopType();

    /**
     * <code>bytes pop_data = 3;</code>
     * @return The popData.
     */
    com.google.protobuf.ByteString getPopData();

    /**
     * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
     * @return Whether the popPolicy field is set.
     */
    boolean hasPopPolicy();
    /**
     * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
     * @return The popPolicy.
     */
    AppCheckPopV2Res.Policy getPopPolicy();
  }
  /**
   * Protobuf type {@code pb.rest.AppCheckPopV2Res.Info}
   */
  public  static final class Info extends
      com.google.protobuf.GeneratedMessageLite<
          Info, Info.Builder> implements
      // @@protoc_insertion_point(message_implements:pb.rest.AppCheckPopV2Res.Info)
      InfoOrBuilder {
    private Info() {
      popData_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int POP_ID_FIELD_NUMBER = 1;
    private int popId_;
    /**
     * <code>int32 pop_id = 1;</code>
     * @return The popId.
     */
    @java.lang.Override
    public int getPopId() {
      return popId_;
    }
    /**
     * <code>int32 pop_id = 1;</code>
     * @param value The popId to set.
     */
    private void setPopId(int value) {
      
      popId_ = value;
    }
    /**
     * <code>int32 pop_id = 1;</code>
     */
    private void clearPopId() {

      popId_ = 0;
    }

    public static final int POP_TYPE_FIELD_NUMBER = 2;
    private int popType_;
    /**
     * <code>int32 pop_type = 2;</code>
     * @return The popType.
     */
    @java.lang.Override
    public int getPopType() {
      return popType_;
    }
    /**
     * <code>int32 pop_type = 2;</code>
     * @param value The popType to set.
     */
    private void setPopType(int value) {
      
      popType_ = value;
    }
    /**
     * <code>int32 pop_type = 2;</code>
     */
    private void clearPopType() {

      popType_ = 0;
    }

    public static final int POP_DATA_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString popData_;
    /**
     * <code>bytes pop_data = 3;</code>
     * @return The popData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getPopData() {
      return popData_;
    }
    /**
     * <code>bytes pop_data = 3;</code>
     * @param value The popData to set.
     */
    private void setPopData(com.google.protobuf.ByteString value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      popData_ = value;
    }
    /**
     * <code>bytes pop_data = 3;</code>
     */
    private void clearPopData() {

      popData_ = getDefaultInstance().getPopData();
    }

    public static final int POP_POLICY_FIELD_NUMBER = 4;
    private AppCheckPopV2Res.Policy popPolicy_;
    /**
     * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
     */
    @java.lang.Override
    public boolean hasPopPolicy() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
     */
    @java.lang.Override
    public AppCheckPopV2Res.Policy getPopPolicy() {
      return popPolicy_ == null ? AppCheckPopV2Res.Policy.getDefaultInstance() : popPolicy_;
    }
    /**
     * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
     */
    private void setPopPolicy(AppCheckPopV2Res.Policy value) {
      value.getClass();
  popPolicy_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePopPolicy(AppCheckPopV2Res.Policy value) {
      value.getClass();
  if (popPolicy_ != null &&
          popPolicy_ != AppCheckPopV2Res.Policy.getDefaultInstance()) {
        popPolicy_ =
          AppCheckPopV2Res.Policy.newBuilder(popPolicy_).mergeFrom(value).buildPartial();
      } else {
        popPolicy_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
     */
    private void clearPopPolicy() {  popPolicy_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static AppCheckPopV2Res.Info parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopV2Res.Info parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopV2Res.Info parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopV2Res.Info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopV2Res.Info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopV2Res.Info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopV2Res.Info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopV2Res.Info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopV2Res.Info parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopV2Res.Info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppCheckPopV2Res.Info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopV2Res.Info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppCheckPopV2Res.Info prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pb.rest.AppCheckPopV2Res.Info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AppCheckPopV2Res.Info, Builder> implements
        // @@protoc_insertion_point(builder_implements:pb.rest.AppCheckPopV2Res.Info)
        AppCheckPopV2Res.InfoOrBuilder {
      // Construct using AppCheckPopV2Res.Info.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 pop_id = 1;</code>
       * @return The popId.
       */
      @java.lang.Override
      public int getPopId() {
        return instance.getPopId();
      }
      /**
       * <code>int32 pop_id = 1;</code>
       * @param value The popId to set.
       * @return This builder for chaining.
       */
      public Builder setPopId(int value) {
        copyOnWrite();
        instance.setPopId(value);
        return this;
      }
      /**
       * <code>int32 pop_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPopId() {
        copyOnWrite();
        instance.clearPopId();
        return this;
      }

      /**
       * <code>int32 pop_type = 2;</code>
       * @return The popType.
       */
      @java.lang.Override
      public int getPopType() {
        return instance.getPopType();
      }
      /**
       * <code>int32 pop_type = 2;</code>
       * @param value The popType to set.
       * @return This builder for chaining.
       */
      public Builder setPopType(int value) {
        copyOnWrite();
        instance.setPopType(value);
        return this;
      }
      /**
       * <code>int32 pop_type = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPopType() {
        copyOnWrite();
        instance.clearPopType();
        return this;
      }

      /**
       * <code>bytes pop_data = 3;</code>
       * @return The popData.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getPopData() {
        return instance.getPopData();
      }
      /**
       * <code>bytes pop_data = 3;</code>
       * @param value The popData to set.
       * @return This builder for chaining.
       */
      public Builder setPopData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPopData(value);
        return this;
      }
      /**
       * <code>bytes pop_data = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPopData() {
        copyOnWrite();
        instance.clearPopData();
        return this;
      }

      /**
       * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
       */
      @java.lang.Override
      public boolean hasPopPolicy() {
        return instance.hasPopPolicy();
      }
      /**
       * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
       */
      @java.lang.Override
      public AppCheckPopV2Res.Policy getPopPolicy() {
        return instance.getPopPolicy();
      }
      /**
       * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
       */
      public Builder setPopPolicy(AppCheckPopV2Res.Policy value) {
        copyOnWrite();
        instance.setPopPolicy(value);
        return this;
        }
      /**
       * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
       */
      public Builder setPopPolicy(
          AppCheckPopV2Res.Policy.Builder builderForValue) {
        copyOnWrite();
        instance.setPopPolicy(builderForValue.build());
        return this;
      }
      /**
       * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
       */
      public Builder mergePopPolicy(AppCheckPopV2Res.Policy value) {
        copyOnWrite();
        instance.mergePopPolicy(value);
        return this;
      }
      /**
       * <code>.pb.rest.AppCheckPopV2Res.Policy pop_policy = 4;</code>
       */
      public Builder clearPopPolicy() {  copyOnWrite();
        instance.clearPopPolicy();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pb.rest.AppCheckPopV2Res.Info)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppCheckPopV2Res.Info();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "popId_",
              "popType_",
              "popData_",
              "popPolicy_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
                "\u0003\n\u0004\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AppCheckPopV2Res.Info> parser = PARSER;
          if (parser == null) {
            synchronized (AppCheckPopV2Res.Info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AppCheckPopV2Res.Info>(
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


    // @@protoc_insertion_point(class_scope:pb.rest.AppCheckPopV2Res.Info)
    private static final AppCheckPopV2Res.Info DEFAULT_INSTANCE;
    static {
      Info defaultInstance = new Info();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Info.class, defaultInstance);
    }

    public static AppCheckPopV2Res.Info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Info> PARSER;

    public static com.google.protobuf.Parser<Info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int POP_INFO_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<AppCheckPopV2Res.Info> popInfo_;
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  @java.lang.Override
  public java.util.List<AppCheckPopV2Res.Info> getPopInfoList() {
    return popInfo_;
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  public java.util.List<? extends AppCheckPopV2Res.InfoOrBuilder> 
      getPopInfoOrBuilderList() {
    return popInfo_;
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  @java.lang.Override
  public int getPopInfoCount() {
    return popInfo_.size();
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  @java.lang.Override
  public AppCheckPopV2Res.Info getPopInfo(int index) {
    return popInfo_.get(index);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  public AppCheckPopV2Res.InfoOrBuilder getPopInfoOrBuilder(
      int index) {
    return popInfo_.get(index);
  }
  private void ensurePopInfoIsMutable() {
    com.google.protobuf.Internal.ProtobufList<AppCheckPopV2Res.Info> tmp = popInfo_;
    if (!tmp.isModifiable()) {
      popInfo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  private void setPopInfo(
      int index, AppCheckPopV2Res.Info value) {
    value.getClass();
  ensurePopInfoIsMutable();
    popInfo_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  private void addPopInfo(AppCheckPopV2Res.Info value) {
    value.getClass();
  ensurePopInfoIsMutable();
    popInfo_.add(value);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  private void addPopInfo(
      int index, AppCheckPopV2Res.Info value) {
    value.getClass();
  ensurePopInfoIsMutable();
    popInfo_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  private void addAllPopInfo(
      java.lang.Iterable<? extends AppCheckPopV2Res.Info> values) {
    ensurePopInfoIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, popInfo_);
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  private void clearPopInfo() {
    popInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
   */
  private void removePopInfo(int index) {
    ensurePopInfoIsMutable();
    popInfo_.remove(index);
  }

  public static AppCheckPopV2Res parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCheckPopV2Res parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCheckPopV2Res parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCheckPopV2Res parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCheckPopV2Res parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppCheckPopV2Res parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppCheckPopV2Res parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppCheckPopV2Res parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppCheckPopV2Res parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static AppCheckPopV2Res parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppCheckPopV2Res parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppCheckPopV2Res parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppCheckPopV2Res prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.AppCheckPopV2Res}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AppCheckPopV2Res, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.AppCheckPopV2Res)
      AppCheckPopV2ResOrBuilder {
    // Construct using AppCheckPopV2Res.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    @java.lang.Override
    public java.util.List<AppCheckPopV2Res.Info> getPopInfoList() {
      return java.util.Collections.unmodifiableList(
          instance.getPopInfoList());
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    @java.lang.Override
    public int getPopInfoCount() {
      return instance.getPopInfoCount();
    }/**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    @java.lang.Override
    public AppCheckPopV2Res.Info getPopInfo(int index) {
      return instance.getPopInfo(index);
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder setPopInfo(
        int index, AppCheckPopV2Res.Info value) {
      copyOnWrite();
      instance.setPopInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder setPopInfo(
        int index, AppCheckPopV2Res.Info.Builder builderForValue) {
      copyOnWrite();
      instance.setPopInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder addPopInfo(AppCheckPopV2Res.Info value) {
      copyOnWrite();
      instance.addPopInfo(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder addPopInfo(
        int index, AppCheckPopV2Res.Info value) {
      copyOnWrite();
      instance.addPopInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder addPopInfo(
        AppCheckPopV2Res.Info.Builder builderForValue) {
      copyOnWrite();
      instance.addPopInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder addPopInfo(
        int index, AppCheckPopV2Res.Info.Builder builderForValue) {
      copyOnWrite();
      instance.addPopInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder addAllPopInfo(
        java.lang.Iterable<? extends AppCheckPopV2Res.Info> values) {
      copyOnWrite();
      instance.addAllPopInfo(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder clearPopInfo() {
      copyOnWrite();
      instance.clearPopInfo();
      return this;
    }
    /**
     * <code>repeated .pb.rest.AppCheckPopV2Res.Info pop_info = 1;</code>
     */
    public Builder removePopInfo(int index) {
      copyOnWrite();
      instance.removePopInfo(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.AppCheckPopV2Res)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppCheckPopV2Res();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "popInfo_",
            AppCheckPopV2Res.Info.class,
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
        com.google.protobuf.Parser<AppCheckPopV2Res> parser = PARSER;
        if (parser == null) {
          synchronized (AppCheckPopV2Res.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppCheckPopV2Res>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.AppCheckPopV2Res)
  private static final AppCheckPopV2Res DEFAULT_INSTANCE;
  static {
    AppCheckPopV2Res defaultInstance = new AppCheckPopV2Res();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AppCheckPopV2Res.class, defaultInstance);
  }

  public static AppCheckPopV2Res getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AppCheckPopV2Res> PARSER;

  public static com.google.protobuf.Parser<AppCheckPopV2Res> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

