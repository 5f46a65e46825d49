package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.RegionServersRes}
 */
public  final class RegionServersRes extends
    com.google.protobuf.GeneratedMessageLite<
        RegionServersRes, RegionServersRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.RegionServersRes)
    RegionServersResOrBuilder {
  private RegionServersRes() {
    list_ = emptyProtobufList();
  }
  public static final int LIST_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<RegionServer> list_;
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  @java.lang.Override
  public java.util.List<RegionServer> getListList() {
    return list_;
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  public java.util.List<? extends RegionServerOrBuilder> 
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  @java.lang.Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  @java.lang.Override
  public RegionServer getList(int index) {
    return list_.get(index);
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  public RegionServerOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  private void ensureListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<RegionServer> tmp = list_;
    if (!tmp.isModifiable()) {
      list_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  private void setList(
      int index, RegionServer value) {
    value.getClass();
  ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  private void addList(RegionServer value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  private void addList(
      int index, RegionServer value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  private void addAllList(
      java.lang.Iterable<? extends RegionServer> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  private void clearList() {
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.RegionServer list = 1;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private int version_;
  /**
   * <code>int32 version = 2;</code>
   * @return The version.
   */
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>int32 version = 2;</code>
   * @param value The version to set.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  /**
   * <code>int32 version = 2;</code>
   */
  private void clearVersion() {

    version_ = 0;
  }

  public static final int REGION_MAP_FIELD_NUMBER = 3;
  private static final class RegionMapDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> regionMap_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetRegionMap() {
    return regionMap_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableRegionMap() {
    if (!regionMap_.isMutable()) {
      regionMap_ = regionMap_.mutableCopy();
    }
    return regionMap_;
  }
  @java.lang.Override

  public int getRegionMapCount() {
    return internalGetRegionMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; region_map = 3;</code>
   */
  @java.lang.Override

  public boolean containsRegionMap(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
    return internalGetRegionMap().containsKey(key);
  }
  /**
   * Use {@link #getRegionMapMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getRegionMap() {
    return getRegionMapMap();
  }
  /**
   * <code>map&lt;string, string&gt; region_map = 3;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.String> getRegionMapMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetRegionMap());
  }
  /**
   * <code>map&lt;string, string&gt; region_map = 3;</code>
   */
  @java.lang.Override

  public /* nullable */
java.lang.String getRegionMapOrDefault(
      java.lang.String key,
      /* nullable */
java.lang.String defaultValue) {
    java.lang.Class<?> keyClass = key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetRegionMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; region_map = 3;</code>
   */
  @java.lang.Override

  public java.lang.String getRegionMapOrThrow(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetRegionMap();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <code>map&lt;string, string&gt; region_map = 3;</code>
   */
  private java.util.Map<java.lang.String, java.lang.String>
  getMutableRegionMapMap() {
    return internalGetMutableRegionMap();
  }

  public static final int CONFIG_FIELD_NUMBER = 4;
  private static final class ConfigDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, RegionSupportConfig> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, RegionSupportConfig>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                RegionSupportConfig.getDefaultInstance());
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, RegionSupportConfig> config_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, RegionSupportConfig>
  internalGetConfig() {
    return config_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, RegionSupportConfig>
  internalGetMutableConfig() {
    if (!config_.isMutable()) {
      config_ = config_.mutableCopy();
    }
    return config_;
  }
  @java.lang.Override

  public int getConfigCount() {
    return internalGetConfig().size();
  }
  /**
   * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
   */
  @java.lang.Override

  public boolean containsConfig(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
    return internalGetConfig().containsKey(key);
  }
  /**
   * Use {@link #getConfigMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, RegionSupportConfig> getConfig() {
    return getConfigMap();
  }
  /**
   * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, RegionSupportConfig> getConfigMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetConfig());
  }
  /**
   * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
   */
  @java.lang.Override

  public /* nullable */
RegionSupportConfig getConfigOrDefault(
      java.lang.String key,
      /* nullable */
RegionSupportConfig defaultValue) {
    java.lang.Class<?> keyClass = key.getClass();
    java.util.Map<java.lang.String, RegionSupportConfig> map =
        internalGetConfig();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
   */
  @java.lang.Override

  public RegionSupportConfig getConfigOrThrow(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
    java.util.Map<java.lang.String, RegionSupportConfig> map =
        internalGetConfig();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
   */
  private java.util.Map<java.lang.String, RegionSupportConfig>
  getMutableConfigMap() {
    return internalGetMutableConfig();
  }

  public static RegionServersRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegionServersRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionServersRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegionServersRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionServersRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegionServersRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegionServersRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegionServersRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RegionServersRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RegionServersRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegionServersRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegionServersRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RegionServersRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.RegionServersRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RegionServersRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.RegionServersRes)
      RegionServersResOrBuilder {
    // Construct using RegionServersRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<RegionServer> getListList() {
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    @java.lang.Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    @java.lang.Override
    public RegionServer getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder setList(
        int index, RegionServer value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder setList(
        int index, RegionServer.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder addList(RegionServer value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder addList(
        int index, RegionServer value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder addList(
        RegionServer.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder addList(
        int index, RegionServer.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder addAllList(
        java.lang.Iterable<? extends RegionServer> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .pb.rest.RegionServer list = 1;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    /**
     * <code>int32 version = 2;</code>
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>int32 version = 2;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <code>int32 version = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    @java.lang.Override

    public int getRegionMapCount() {
      return instance.getRegionMapMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; region_map = 3;</code>
     */
    @java.lang.Override

    public boolean containsRegionMap(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      return instance.getRegionMapMap().containsKey(key);
    }

    public Builder clearRegionMap() {
      copyOnWrite();
      instance.getMutableRegionMapMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; region_map = 3;</code>
     */

    public Builder removeRegionMap(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      copyOnWrite();
      instance.getMutableRegionMapMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getRegionMapMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getRegionMap() {
      return getRegionMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; region_map = 3;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.String> getRegionMapMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getRegionMapMap());
    }
    /**
     * <code>map&lt;string, string&gt; region_map = 3;</code>
     */
    @java.lang.Override

    public /* nullable */
java.lang.String getRegionMapOrDefault(
        java.lang.String key,
        /* nullable */
java.lang.String defaultValue) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getRegionMapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; region_map = 3;</code>
     */
    @java.lang.Override

    public java.lang.String getRegionMapOrThrow(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getRegionMapMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; region_map = 3;</code>
     */
    public Builder putRegionMap(
        java.lang.String key,
        java.lang.String value) {
      java.lang.Class<?> keyClass = key.getClass();
      java.lang.Class<?> valueClass = value.getClass();
      copyOnWrite();
      instance.getMutableRegionMapMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; region_map = 3;</code>
     */
    public Builder putAllRegionMap(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      instance.getMutableRegionMapMap().putAll(values);
      return this;
    }

    @java.lang.Override

    public int getConfigCount() {
      return instance.getConfigMap().size();
    }
    /**
     * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
     */
    @java.lang.Override

    public boolean containsConfig(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      return instance.getConfigMap().containsKey(key);
    }

    public Builder clearConfig() {
      copyOnWrite();
      instance.getMutableConfigMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
     */

    public Builder removeConfig(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      copyOnWrite();
      instance.getMutableConfigMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getConfigMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, RegionSupportConfig> getConfig() {
      return getConfigMap();
    }
    /**
     * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, RegionSupportConfig> getConfigMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getConfigMap());
    }
    /**
     * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
     */
    @java.lang.Override

    public /* nullable */
RegionSupportConfig getConfigOrDefault(
        java.lang.String key,
        /* nullable */
RegionSupportConfig defaultValue) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, RegionSupportConfig> map =
          instance.getConfigMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
     */
    @java.lang.Override

    public RegionSupportConfig getConfigOrThrow(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, RegionSupportConfig> map =
          instance.getConfigMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
     */
    public Builder putConfig(
        java.lang.String key,
        RegionSupportConfig value) {
      java.lang.Class<?> keyClass = key.getClass();
      java.lang.Class<?> valueClass = value.getClass();
      copyOnWrite();
      instance.getMutableConfigMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, .pb.rest.RegionSupportConfig&gt; config = 4;</code>
     */
    public Builder putAllConfig(
        java.util.Map<java.lang.String, RegionSupportConfig> values) {
      copyOnWrite();
      instance.getMutableConfigMap().putAll(values);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.RegionServersRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RegionServersRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "list_",
            RegionServer.class,
            "version_",
            "regionMap_",
            RegionMapDefaultEntryHolder.defaultEntry,
            "config_",
            ConfigDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0002\u0001\u0000\u0001\u001b\u0002\u0004" +
              "\u00032\u00042";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RegionServersRes> parser = PARSER;
        if (parser == null) {
          synchronized (RegionServersRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RegionServersRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.RegionServersRes)
  private static final RegionServersRes DEFAULT_INSTANCE;
  static {
    RegionServersRes defaultInstance = new RegionServersRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RegionServersRes.class, defaultInstance);
  }

  public static RegionServersRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RegionServersRes> PARSER;

  public static com.google.protobuf.Parser<RegionServersRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

