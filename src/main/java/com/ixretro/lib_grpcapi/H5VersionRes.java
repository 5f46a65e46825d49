package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.H5VersionRes}
 */
public  final class H5VersionRes extends
    com.google.protobuf.GeneratedMessageLite<
        H5VersionRes, H5VersionRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.H5VersionRes)
    H5VersionResOrBuilder {
  private H5VersionRes() {
    versions_ = emptyProtobufList();
  }
  public interface VersionOrBuilder extends
      // @@protoc_insertion_point(interface_extends:pb.rest.H5VersionRes.Version)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 h5_type = 1;</code>
     * @return The h5Type.
     */
    int getH5Type();

    /**
     * <code>string file_md5 = 2;</code>
     * @return The fileMd5.
     */
    java.lang.String getFileMd5();
    /**
     * <code>string file_md5 = 2;</code>
     * @return The bytes for fileMd5.
     */
    com.google.protobuf.ByteString
        getFileMd5Bytes();

    /**
     * <code>string download_url = 3;</code>
     * @return The downloadUrl.
     */
    java.lang.String getDownloadUrl();
    /**
     * <code>string download_url = 3;</code>
     * @return The bytes for downloadUrl.
     */
    com.google.protobuf.ByteString
        getDownloadUrlBytes();

    /**
     * <code>int32 latest_version = 4;</code>
     * @return The latestVersion.
     */
    int getLatestVersion();
  }
  /**
   * Protobuf type {@code pb.rest.H5VersionRes.Version}
   */
  public  static final class Version extends
      com.google.protobuf.GeneratedMessageLite<
          Version, Version.Builder> implements
      // @@protoc_insertion_point(message_implements:pb.rest.H5VersionRes.Version)
      VersionOrBuilder {
    private Version() {
      fileMd5_ = "";
      downloadUrl_ = "";
    }
    public static final int H5_TYPE_FIELD_NUMBER = 1;
    private int h5Type_;
    /**
     * <code>int32 h5_type = 1;</code>
     * @return The h5Type.
     */
    @java.lang.Override
    public int getH5Type() {
      return h5Type_;
    }
    /**
     * <code>int32 h5_type = 1;</code>
     * @param value The h5Type to set.
     */
    private void setH5Type(int value) {
      
      h5Type_ = value;
    }
    /**
     * <code>int32 h5_type = 1;</code>
     */
    private void clearH5Type() {

      h5Type_ = 0;
    }

    public static final int FILE_MD5_FIELD_NUMBER = 2;
    private java.lang.String fileMd5_;
    /**
     * <code>string file_md5 = 2;</code>
     * @return The fileMd5.
     */
    @java.lang.Override
    public java.lang.String getFileMd5() {
      return fileMd5_;
    }
    /**
     * <code>string file_md5 = 2;</code>
     * @return The bytes for fileMd5.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileMd5Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fileMd5_);
    }
    /**
     * <code>string file_md5 = 2;</code>
     * @param value The fileMd5 to set.
     */
    private void setFileMd5(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      fileMd5_ = value;
    }
    /**
     * <code>string file_md5 = 2;</code>
     */
    private void clearFileMd5() {

      fileMd5_ = getDefaultInstance().getFileMd5();
    }
    /**
     * <code>string file_md5 = 2;</code>
     * @param value The bytes for fileMd5 to set.
     */
    private void setFileMd5Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fileMd5_ = value.toStringUtf8();

    }

    public static final int DOWNLOAD_URL_FIELD_NUMBER = 3;
    private java.lang.String downloadUrl_;
    /**
     * <code>string download_url = 3;</code>
     * @return The downloadUrl.
     */
    @java.lang.Override
    public java.lang.String getDownloadUrl() {
      return downloadUrl_;
    }
    /**
     * <code>string download_url = 3;</code>
     * @return The bytes for downloadUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDownloadUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(downloadUrl_);
    }
    /**
     * <code>string download_url = 3;</code>
     * @param value The downloadUrl to set.
     */
    private void setDownloadUrl(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      downloadUrl_ = value;
    }
    /**
     * <code>string download_url = 3;</code>
     */
    private void clearDownloadUrl() {

      downloadUrl_ = getDefaultInstance().getDownloadUrl();
    }
    /**
     * <code>string download_url = 3;</code>
     * @param value The bytes for downloadUrl to set.
     */
    private void setDownloadUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      downloadUrl_ = value.toStringUtf8();

    }

    public static final int LATEST_VERSION_FIELD_NUMBER = 4;
    private int latestVersion_;
    /**
     * <code>int32 latest_version = 4;</code>
     * @return The latestVersion.
     */
    @java.lang.Override
    public int getLatestVersion() {
      return latestVersion_;
    }
    /**
     * <code>int32 latest_version = 4;</code>
     * @param value The latestVersion to set.
     */
    private void setLatestVersion(int value) {
      
      latestVersion_ = value;
    }
    /**
     * <code>int32 latest_version = 4;</code>
     */
    private void clearLatestVersion() {

      latestVersion_ = 0;
    }

    public static H5VersionRes.Version parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static H5VersionRes.Version parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5VersionRes.Version parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static H5VersionRes.Version parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5VersionRes.Version parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static H5VersionRes.Version parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5VersionRes.Version parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static H5VersionRes.Version parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static H5VersionRes.Version parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static H5VersionRes.Version parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5VersionRes.Version parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static H5VersionRes.Version parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(H5VersionRes.Version prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pb.rest.H5VersionRes.Version}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          H5VersionRes.Version, Builder> implements
        // @@protoc_insertion_point(builder_implements:pb.rest.H5VersionRes.Version)
        H5VersionRes.VersionOrBuilder {
      // Construct using H5VersionRes.Version.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 h5_type = 1;</code>
       * @return The h5Type.
       */
      @java.lang.Override
      public int getH5Type() {
        return instance.getH5Type();
      }
      /**
       * <code>int32 h5_type = 1;</code>
       * @param value The h5Type to set.
       * @return This builder for chaining.
       */
      public Builder setH5Type(int value) {
        copyOnWrite();
        instance.setH5Type(value);
        return this;
      }
      /**
       * <code>int32 h5_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearH5Type() {
        copyOnWrite();
        instance.clearH5Type();
        return this;
      }

      /**
       * <code>string file_md5 = 2;</code>
       * @return The fileMd5.
       */
      @java.lang.Override
      public java.lang.String getFileMd5() {
        return instance.getFileMd5();
      }
      /**
       * <code>string file_md5 = 2;</code>
       * @return The bytes for fileMd5.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFileMd5Bytes() {
        return instance.getFileMd5Bytes();
      }
      /**
       * <code>string file_md5 = 2;</code>
       * @param value The fileMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setFileMd5(
          java.lang.String value) {
        copyOnWrite();
        instance.setFileMd5(value);
        return this;
      }
      /**
       * <code>string file_md5 = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFileMd5() {
        copyOnWrite();
        instance.clearFileMd5();
        return this;
      }
      /**
       * <code>string file_md5 = 2;</code>
       * @param value The bytes for fileMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setFileMd5Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFileMd5Bytes(value);
        return this;
      }

      /**
       * <code>string download_url = 3;</code>
       * @return The downloadUrl.
       */
      @java.lang.Override
      public java.lang.String getDownloadUrl() {
        return instance.getDownloadUrl();
      }
      /**
       * <code>string download_url = 3;</code>
       * @return The bytes for downloadUrl.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDownloadUrlBytes() {
        return instance.getDownloadUrlBytes();
      }
      /**
       * <code>string download_url = 3;</code>
       * @param value The downloadUrl to set.
       * @return This builder for chaining.
       */
      public Builder setDownloadUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setDownloadUrl(value);
        return this;
      }
      /**
       * <code>string download_url = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDownloadUrl() {
        copyOnWrite();
        instance.clearDownloadUrl();
        return this;
      }
      /**
       * <code>string download_url = 3;</code>
       * @param value The bytes for downloadUrl to set.
       * @return This builder for chaining.
       */
      public Builder setDownloadUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDownloadUrlBytes(value);
        return this;
      }

      /**
       * <code>int32 latest_version = 4;</code>
       * @return The latestVersion.
       */
      @java.lang.Override
      public int getLatestVersion() {
        return instance.getLatestVersion();
      }
      /**
       * <code>int32 latest_version = 4;</code>
       * @param value The latestVersion to set.
       * @return This builder for chaining.
       */
      public Builder setLatestVersion(int value) {
        copyOnWrite();
        instance.setLatestVersion(value);
        return this;
      }
      /**
       * <code>int32 latest_version = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatestVersion() {
        copyOnWrite();
        instance.clearLatestVersion();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pb.rest.H5VersionRes.Version)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new H5VersionRes.Version();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "h5Type_",
              "fileMd5_",
              "downloadUrl_",
              "latestVersion_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                "\u0003\u0208\u0004\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<H5VersionRes.Version> parser = PARSER;
          if (parser == null) {
            synchronized (H5VersionRes.Version.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<H5VersionRes.Version>(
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


    // @@protoc_insertion_point(class_scope:pb.rest.H5VersionRes.Version)
    private static final H5VersionRes.Version DEFAULT_INSTANCE;
    static {
      Version defaultInstance = new Version();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Version.class, defaultInstance);
    }

    public static H5VersionRes.Version getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Version> PARSER;

    public static com.google.protobuf.Parser<Version> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int H5_TYPE_MAX_FIELD_NUMBER = 1;
  private long h5TypeMax_;
  /**
   * <code>int64 h5_type_max = 1;</code>
   * @return The h5TypeMax.
   */
  @java.lang.Override
  public long getH5TypeMax() {
    return h5TypeMax_;
  }
  /**
   * <code>int64 h5_type_max = 1;</code>
   * @param value The h5TypeMax to set.
   */
  private void setH5TypeMax(long value) {
    
    h5TypeMax_ = value;
  }
  /**
   * <code>int64 h5_type_max = 1;</code>
   */
  private void clearH5TypeMax() {

    h5TypeMax_ = 0L;
  }

  public static final int VERSIONS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<H5VersionRes.Version> versions_;
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  @java.lang.Override
  public java.util.List<H5VersionRes.Version> getVersionsList() {
    return versions_;
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  public java.util.List<? extends H5VersionRes.VersionOrBuilder> 
      getVersionsOrBuilderList() {
    return versions_;
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  @java.lang.Override
  public int getVersionsCount() {
    return versions_.size();
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  @java.lang.Override
  public H5VersionRes.Version getVersions(int index) {
    return versions_.get(index);
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  public H5VersionRes.VersionOrBuilder getVersionsOrBuilder(
      int index) {
    return versions_.get(index);
  }
  private void ensureVersionsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<H5VersionRes.Version> tmp = versions_;
    if (!tmp.isModifiable()) {
      versions_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  private void setVersions(
      int index, H5VersionRes.Version value) {
    value.getClass();
  ensureVersionsIsMutable();
    versions_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  private void addVersions(H5VersionRes.Version value) {
    value.getClass();
  ensureVersionsIsMutable();
    versions_.add(value);
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  private void addVersions(
      int index, H5VersionRes.Version value) {
    value.getClass();
  ensureVersionsIsMutable();
    versions_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  private void addAllVersions(
      java.lang.Iterable<? extends H5VersionRes.Version> values) {
    ensureVersionsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, versions_);
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  private void clearVersions() {
    versions_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  private void removeVersions(int index) {
    ensureVersionsIsMutable();
    versions_.remove(index);
  }

  public static H5VersionRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static H5VersionRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static H5VersionRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static H5VersionRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static H5VersionRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static H5VersionRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static H5VersionRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static H5VersionRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static H5VersionRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(H5VersionRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.H5VersionRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        H5VersionRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.H5VersionRes)
      H5VersionResOrBuilder {
    // Construct using H5VersionRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 h5_type_max = 1;</code>
     * @return The h5TypeMax.
     */
    @java.lang.Override
    public long getH5TypeMax() {
      return instance.getH5TypeMax();
    }
    /**
     * <code>int64 h5_type_max = 1;</code>
     * @param value The h5TypeMax to set.
     * @return This builder for chaining.
     */
    public Builder setH5TypeMax(long value) {
      copyOnWrite();
      instance.setH5TypeMax(value);
      return this;
    }
    /**
     * <code>int64 h5_type_max = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearH5TypeMax() {
      copyOnWrite();
      instance.clearH5TypeMax();
      return this;
    }

    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    @java.lang.Override
    public java.util.List<H5VersionRes.Version> getVersionsList() {
      return java.util.Collections.unmodifiableList(
          instance.getVersionsList());
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    @java.lang.Override
    public int getVersionsCount() {
      return instance.getVersionsCount();
    }/**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    @java.lang.Override
    public H5VersionRes.Version getVersions(int index) {
      return instance.getVersions(index);
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder setVersions(
        int index, H5VersionRes.Version value) {
      copyOnWrite();
      instance.setVersions(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder setVersions(
        int index, H5VersionRes.Version.Builder builderForValue) {
      copyOnWrite();
      instance.setVersions(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder addVersions(H5VersionRes.Version value) {
      copyOnWrite();
      instance.addVersions(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder addVersions(
        int index, H5VersionRes.Version value) {
      copyOnWrite();
      instance.addVersions(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder addVersions(
        H5VersionRes.Version.Builder builderForValue) {
      copyOnWrite();
      instance.addVersions(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder addVersions(
        int index, H5VersionRes.Version.Builder builderForValue) {
      copyOnWrite();
      instance.addVersions(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder addAllVersions(
        java.lang.Iterable<? extends H5VersionRes.Version> values) {
      copyOnWrite();
      instance.addAllVersions(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder clearVersions() {
      copyOnWrite();
      instance.clearVersions();
      return this;
    }
    /**
     * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
     */
    public Builder removeVersions(int index) {
      copyOnWrite();
      instance.removeVersions(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.H5VersionRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new H5VersionRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "h5TypeMax_",
            "versions_",
            H5VersionRes.Version.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<H5VersionRes> parser = PARSER;
        if (parser == null) {
          synchronized (H5VersionRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<H5VersionRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.H5VersionRes)
  private static final H5VersionRes DEFAULT_INSTANCE;
  static {
    H5VersionRes defaultInstance = new H5VersionRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      H5VersionRes.class, defaultInstance);
  }

  public static H5VersionRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<H5VersionRes> PARSER;

  public static com.google.protobuf.Parser<H5VersionRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

