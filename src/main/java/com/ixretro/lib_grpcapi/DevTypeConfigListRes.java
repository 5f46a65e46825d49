package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.DevTypeConfigListRes}
 */
public  final class DevTypeConfigListRes extends
    com.google.protobuf.GeneratedMessageLite<
        DevTypeConfigListRes, DevTypeConfigListRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.DevTypeConfigListRes)
    DevTypeConfigListResOrBuilder {
  private DevTypeConfigListRes() {
  }
  public static final int DEV_CONFIG_FIELD_NUMBER = 1;
  private static final class DevConfigDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.Integer, DevTypeConfig> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.Integer, DevTypeConfig>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                DevTypeConfig.getDefaultInstance());
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.Integer, DevTypeConfig> devConfig_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.Integer, DevTypeConfig>
  internalGetDevConfig() {
    return devConfig_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.Integer, DevTypeConfig>
  internalGetMutableDevConfig() {
    if (!devConfig_.isMutable()) {
      devConfig_ = devConfig_.mutableCopy();
    }
    return devConfig_;
  }
  @java.lang.Override

  public int getDevConfigCount() {
    return internalGetDevConfig().size();
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */
  @java.lang.Override

  public boolean containsDevConfig(
      int key) {

    return internalGetDevConfig().containsKey(key);
  }
  /**
   * Use {@link #getDevConfigMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Integer, DevTypeConfig> getDevConfig() {
    return getDevConfigMap();
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.Integer, DevTypeConfig> getDevConfigMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetDevConfig());
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */
  @java.lang.Override

  public /* nullable */
DevTypeConfig getDevConfigOrDefault(
      int key,
      /* nullable */
DevTypeConfig defaultValue) {

    java.util.Map<java.lang.Integer, DevTypeConfig> map =
        internalGetDevConfig();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */
  @java.lang.Override

  public DevTypeConfig getDevConfigOrThrow(
      int key) {

    java.util.Map<java.lang.Integer, DevTypeConfig> map =
        internalGetDevConfig();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */
  private java.util.Map<java.lang.Integer, DevTypeConfig>
  getMutableDevConfigMap() {
    return internalGetMutableDevConfig();
  }

  public static final int CUST_DEF_CFG_FIELD_NUMBER = 2;
  private static final class CustDefCfgDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.Integer, DevTypeConfig> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.Integer, DevTypeConfig>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                DevTypeConfig.getDefaultInstance());
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.Integer, DevTypeConfig> custDefCfg_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.Integer, DevTypeConfig>
  internalGetCustDefCfg() {
    return custDefCfg_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.Integer, DevTypeConfig>
  internalGetMutableCustDefCfg() {
    if (!custDefCfg_.isMutable()) {
      custDefCfg_ = custDefCfg_.mutableCopy();
    }
    return custDefCfg_;
  }
  @java.lang.Override

  public int getCustDefCfgCount() {
    return internalGetCustDefCfg().size();
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */
  @java.lang.Override

  public boolean containsCustDefCfg(
      int key) {

    return internalGetCustDefCfg().containsKey(key);
  }
  /**
   * Use {@link #getCustDefCfgMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Integer, DevTypeConfig> getCustDefCfg() {
    return getCustDefCfgMap();
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.Integer, DevTypeConfig> getCustDefCfgMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetCustDefCfg());
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */
  @java.lang.Override

  public /* nullable */
DevTypeConfig getCustDefCfgOrDefault(
      int key,
      /* nullable */
DevTypeConfig defaultValue) {

    java.util.Map<java.lang.Integer, DevTypeConfig> map =
        internalGetCustDefCfg();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */
  @java.lang.Override

  public DevTypeConfig getCustDefCfgOrThrow(
      int key) {

    java.util.Map<java.lang.Integer, DevTypeConfig> map =
        internalGetCustDefCfg();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */
  private java.util.Map<java.lang.Integer, DevTypeConfig>
  getMutableCustDefCfgMap() {
    return internalGetMutableCustDefCfg();
  }

  public static DevTypeConfigListRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevTypeConfigListRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevTypeConfigListRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevTypeConfigListRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevTypeConfigListRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DevTypeConfigListRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DevTypeConfigListRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DevTypeConfigListRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DevTypeConfigListRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DevTypeConfigListRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DevTypeConfigListRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DevTypeConfigListRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DevTypeConfigListRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.DevTypeConfigListRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DevTypeConfigListRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.DevTypeConfigListRes)
      DevTypeConfigListResOrBuilder {
    // Construct using DevTypeConfigListRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override

    public int getDevConfigCount() {
      return instance.getDevConfigMap().size();
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
     */
    @java.lang.Override

    public boolean containsDevConfig(
        int key) {

      return instance.getDevConfigMap().containsKey(key);
    }

    public Builder clearDevConfig() {
      copyOnWrite();
      instance.getMutableDevConfigMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
     */

    public Builder removeDevConfig(
        int key) {

      copyOnWrite();
      instance.getMutableDevConfigMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getDevConfigMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Integer, DevTypeConfig> getDevConfig() {
      return getDevConfigMap();
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.Integer, DevTypeConfig> getDevConfigMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getDevConfigMap());
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
     */
    @java.lang.Override

    public /* nullable */
DevTypeConfig getDevConfigOrDefault(
        int key,
        /* nullable */
DevTypeConfig defaultValue) {

      java.util.Map<java.lang.Integer, DevTypeConfig> map =
          instance.getDevConfigMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
     */
    @java.lang.Override

    public DevTypeConfig getDevConfigOrThrow(
        int key) {

      java.util.Map<java.lang.Integer, DevTypeConfig> map =
          instance.getDevConfigMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
     */
    public Builder putDevConfig(
        int key,
        DevTypeConfig value) {

      java.lang.Class<?> valueClass = value.getClass();
      copyOnWrite();
      instance.getMutableDevConfigMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
     */
    public Builder putAllDevConfig(
        java.util.Map<java.lang.Integer, DevTypeConfig> values) {
      copyOnWrite();
      instance.getMutableDevConfigMap().putAll(values);
      return this;
    }

    @java.lang.Override

    public int getCustDefCfgCount() {
      return instance.getCustDefCfgMap().size();
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
     */
    @java.lang.Override

    public boolean containsCustDefCfg(
        int key) {

      return instance.getCustDefCfgMap().containsKey(key);
    }

    public Builder clearCustDefCfg() {
      copyOnWrite();
      instance.getMutableCustDefCfgMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
     */

    public Builder removeCustDefCfg(
        int key) {

      copyOnWrite();
      instance.getMutableCustDefCfgMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getCustDefCfgMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Integer, DevTypeConfig> getCustDefCfg() {
      return getCustDefCfgMap();
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.Integer, DevTypeConfig> getCustDefCfgMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getCustDefCfgMap());
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
     */
    @java.lang.Override

    public /* nullable */
DevTypeConfig getCustDefCfgOrDefault(
        int key,
        /* nullable */
DevTypeConfig defaultValue) {

      java.util.Map<java.lang.Integer, DevTypeConfig> map =
          instance.getCustDefCfgMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
     */
    @java.lang.Override

    public DevTypeConfig getCustDefCfgOrThrow(
        int key) {

      java.util.Map<java.lang.Integer, DevTypeConfig> map =
          instance.getCustDefCfgMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
     */
    public Builder putCustDefCfg(
        int key,
        DevTypeConfig value) {

      java.lang.Class<?> valueClass = value.getClass();
      copyOnWrite();
      instance.getMutableCustDefCfgMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
     */
    public Builder putAllCustDefCfg(
        java.util.Map<java.lang.Integer, DevTypeConfig> values) {
      copyOnWrite();
      instance.getMutableCustDefCfgMap().putAll(values);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.DevTypeConfigListRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DevTypeConfigListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "devConfig_",
            DevConfigDefaultEntryHolder.defaultEntry,
            "custDefCfg_",
            CustDefCfgDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0002\u0000\u0000\u00012\u00022";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DevTypeConfigListRes> parser = PARSER;
        if (parser == null) {
          synchronized (DevTypeConfigListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DevTypeConfigListRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.DevTypeConfigListRes)
  private static final DevTypeConfigListRes DEFAULT_INSTANCE;
  static {
    DevTypeConfigListRes defaultInstance = new DevTypeConfigListRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DevTypeConfigListRes.class, defaultInstance);
  }

  public static DevTypeConfigListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DevTypeConfigListRes> PARSER;

  public static com.google.protobuf.Parser<DevTypeConfigListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

