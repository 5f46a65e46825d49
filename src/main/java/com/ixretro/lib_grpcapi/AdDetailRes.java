package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.AdDetailRes}
 */
public  final class AdDetailRes extends
    com.google.protobuf.GeneratedMessageLite<
        AdDetailRes, AdDetailRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.AdDetailRes)
    AdDetailResOrBuilder {
  private AdDetailRes() {
    adDetails_ = emptyProtobufList();
  }
  public static final int AD_DETAILS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<AdDetail> adDetails_;
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  @java.lang.Override
  public java.util.List<AdDetail> getAdDetailsList() {
    return adDetails_;
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  public java.util.List<? extends AdDetailOrBuilder> 
      getAdDetailsOrBuilderList() {
    return adDetails_;
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  @java.lang.Override
  public int getAdDetailsCount() {
    return adDetails_.size();
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  @java.lang.Override
  public AdDetail getAdDetails(int index) {
    return adDetails_.get(index);
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  public AdDetailOrBuilder getAdDetailsOrBuilder(
      int index) {
    return adDetails_.get(index);
  }
  private void ensureAdDetailsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<AdDetail> tmp = adDetails_;
    if (!tmp.isModifiable()) {
      adDetails_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  private void setAdDetails(
      int index, AdDetail value) {
    value.getClass();
  ensureAdDetailsIsMutable();
    adDetails_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  private void addAdDetails(AdDetail value) {
    value.getClass();
  ensureAdDetailsIsMutable();
    adDetails_.add(value);
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  private void addAdDetails(
      int index, AdDetail value) {
    value.getClass();
  ensureAdDetailsIsMutable();
    adDetails_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  private void addAllAdDetails(
      java.lang.Iterable<? extends AdDetail> values) {
    ensureAdDetailsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, adDetails_);
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  private void clearAdDetails() {
    adDetails_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  private void removeAdDetails(int index) {
    ensureAdDetailsIsMutable();
    adDetails_.remove(index);
  }

  public static AdDetailRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdDetailRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdDetailRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdDetailRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdDetailRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdDetailRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdDetailRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdDetailRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AdDetailRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static AdDetailRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdDetailRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdDetailRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AdDetailRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.AdDetailRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AdDetailRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.AdDetailRes)
      AdDetailResOrBuilder {
    // Construct using AdDetailRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    @java.lang.Override
    public java.util.List<AdDetail> getAdDetailsList() {
      return java.util.Collections.unmodifiableList(
          instance.getAdDetailsList());
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    @java.lang.Override
    public int getAdDetailsCount() {
      return instance.getAdDetailsCount();
    }/**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    @java.lang.Override
    public AdDetail getAdDetails(int index) {
      return instance.getAdDetails(index);
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder setAdDetails(
        int index, AdDetail value) {
      copyOnWrite();
      instance.setAdDetails(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder setAdDetails(
        int index, AdDetail.Builder builderForValue) {
      copyOnWrite();
      instance.setAdDetails(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder addAdDetails(AdDetail value) {
      copyOnWrite();
      instance.addAdDetails(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder addAdDetails(
        int index, AdDetail value) {
      copyOnWrite();
      instance.addAdDetails(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder addAdDetails(
        AdDetail.Builder builderForValue) {
      copyOnWrite();
      instance.addAdDetails(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder addAdDetails(
        int index, AdDetail.Builder builderForValue) {
      copyOnWrite();
      instance.addAdDetails(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder addAllAdDetails(
        java.lang.Iterable<? extends AdDetail> values) {
      copyOnWrite();
      instance.addAllAdDetails(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder clearAdDetails() {
      copyOnWrite();
      instance.clearAdDetails();
      return this;
    }
    /**
     * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
     */
    public Builder removeAdDetails(int index) {
      copyOnWrite();
      instance.removeAdDetails(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.AdDetailRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdDetailRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "adDetails_",
            AdDetail.class,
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
        com.google.protobuf.Parser<AdDetailRes> parser = PARSER;
        if (parser == null) {
          synchronized (AdDetailRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AdDetailRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.AdDetailRes)
  private static final AdDetailRes DEFAULT_INSTANCE;
  static {
    AdDetailRes defaultInstance = new AdDetailRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AdDetailRes.class, defaultInstance);
  }

  public static AdDetailRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AdDetailRes> PARSER;

  public static com.google.protobuf.Parser<AdDetailRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

