package com.quamevia.iot;

import com.google.protobuf.GeneratedMessageLite;

public final class MesgAudioInfo extends
    GeneratedMessageLite<MesgAudioInfo, MesgAudioInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.quamevia.iot.MesgAudioInfo)
    MesgAudioInfoOrBuilder {
  private MesgAudioInfo() {
    audioName_ = "";
    audioTitle_ = "";
    fileUrl_ = "";
    fileFid_ = "";
    fileMd5_ = "";
  }
  public static final int AUDIO_NAME_FIELD_NUMBER = 2;
  private java.lang.String audioName_;
  /**
   * <code>string audio_name = 2;</code>
   * @return The audioName.
   */
  @java.lang.Override
  public java.lang.String getAudioName() {
    return audioName_;
  }
  /**
   * <code>string audio_name = 2;</code>
   * @return The bytes for audioName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAudioNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(audioName_);
  }
  /**
   * <code>string audio_name = 2;</code>
   * @param value The audioName to set.
   */
  private void setAudioName(
      java.lang.String value) {
    value.getClass();
  
    audioName_ = value;
  }
  /**
   * <code>string audio_name = 2;</code>
   */
  private void clearAudioName() {

    audioName_ = getDefaultInstance().getAudioName();
  }
  /**
   * <code>string audio_name = 2;</code>
   * @param value The bytes for audioName to set.
   */
  private void setAudioNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    audioName_ = value.toStringUtf8();

  }

  public static final int AUDIO_TITLE_FIELD_NUMBER = 3;
  private java.lang.String audioTitle_;
  /**
   * <code>string audio_title = 3;</code>
   * @return The audioTitle.
   */
  @java.lang.Override
  public java.lang.String getAudioTitle() {
    return audioTitle_;
  }
  /**
   * <code>string audio_title = 3;</code>
   * @return The bytes for audioTitle.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAudioTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(audioTitle_);
  }
  /**
   * <code>string audio_title = 3;</code>
   * @param value The audioTitle to set.
   */
  private void setAudioTitle(
      java.lang.String value) {
    value.getClass();
  
    audioTitle_ = value;
  }
  /**
   * <code>string audio_title = 3;</code>
   */
  private void clearAudioTitle() {

    audioTitle_ = getDefaultInstance().getAudioTitle();
  }
  /**
   * <code>string audio_title = 3;</code>
   * @param value The bytes for audioTitle to set.
   */
  private void setAudioTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    audioTitle_ = value.toStringUtf8();

  }

  public static final int AUDIO_DURATION_FIELD_NUMBER = 4;
  private double audioDuration_;
  /**
   * <code>double audio_duration = 4;</code>
   * @return The audioDuration.
   */
  @java.lang.Override
  public double getAudioDuration() {
    return audioDuration_;
  }
  /**
   * <code>double audio_duration = 4;</code>
   * @param value The audioDuration to set.
   */
  private void setAudioDuration(double value) {
    
    audioDuration_ = value;
  }
  /**
   * <code>double audio_duration = 4;</code>
   */
  private void clearAudioDuration() {
    
    audioDuration_ = 0D;
  }

  public static final int FILE_URL_FIELD_NUMBER = 5;
  private java.lang.String fileUrl_;
  /**
   * <code>string file_url = 5;</code>
   * @return The fileUrl.
   */
  @java.lang.Override
  public java.lang.String getFileUrl() {
    return fileUrl_;
  }
  /**
   * <code>string file_url = 5;</code>
   * @return The bytes for fileUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFileUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fileUrl_);
  }
  /**
   * <code>string file_url = 5;</code>
   * @param value The fileUrl to set.
   */
  private void setFileUrl(
      java.lang.String value) {
    value.getClass();
  
    fileUrl_ = value;
  }
  /**
   * <code>string file_url = 5;</code>
   */
  private void clearFileUrl() {

    fileUrl_ = getDefaultInstance().getFileUrl();
  }
  /**
   * <code>string file_url = 5;</code>
   * @param value The bytes for fileUrl to set.
   */
  private void setFileUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fileUrl_ = value.toStringUtf8();

  }

  public static final int FILE_FID_FIELD_NUMBER = 6;
  private java.lang.String fileFid_;
  /**
   * <code>string file_fid = 6;</code>
   * @return The fileFid.
   */
  @java.lang.Override
  public java.lang.String getFileFid() {
    return fileFid_;
  }
  /**
   * <code>string file_fid = 6;</code>
   * @return The bytes for fileFid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFileFidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fileFid_);
  }
  /**
   * <code>string file_fid = 6;</code>
   * @param value The fileFid to set.
   */
  private void setFileFid(
      java.lang.String value) {
    value.getClass();
  
    fileFid_ = value;
  }
  /**
   * <code>string file_fid = 6;</code>
   */
  private void clearFileFid() {

    fileFid_ = getDefaultInstance().getFileFid();
  }
  /**
   * <code>string file_fid = 6;</code>
   * @param value The bytes for fileFid to set.
   */
  private void setFileFidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fileFid_ = value.toStringUtf8();

  }

  public static final int FILE_MD5_FIELD_NUMBER = 7;
  private java.lang.String fileMd5_;
  /**
   * <code>string file_md5 = 7;</code>
   * @return The fileMd5.
   */
  @java.lang.Override
  public java.lang.String getFileMd5() {
    return fileMd5_;
  }
  /**
   * <code>string file_md5 = 7;</code>
   * @return The bytes for fileMd5.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFileMd5Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fileMd5_);
  }
  /**
   * <code>string file_md5 = 7;</code>
   * @param value The fileMd5 to set.
   */
  private void setFileMd5(
      java.lang.String value) {
    value.getClass();
  
    fileMd5_ = value;
  }
  /**
   * <code>string file_md5 = 7;</code>
   */
  private void clearFileMd5() {

    fileMd5_ = getDefaultInstance().getFileMd5();
  }
  /**
   * <code>string file_md5 = 7;</code>
   * @param value The bytes for fileMd5 to set.
   */
  private void setFileMd5Bytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fileMd5_ = value.toStringUtf8();

  }

  public static com.quamevia.iot.MesgAudioInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.quamevia.iot.MesgAudioInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.quamevia.iot.MesgAudioInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.quamevia.iot.MesgAudioInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.quamevia.iot.MesgAudioInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.quamevia.iot.MesgAudioInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.quamevia.iot.MesgAudioInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quamevia.iot.MesgAudioInfo)
      com.quamevia.iot.MesgAudioInfoOrBuilder {
    // Construct using com.quamevia.iot.MesgAudioInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string audio_name = 2;</code>
     * @return The audioName.
     */
    @java.lang.Override
    public java.lang.String getAudioName() {
      return instance.getAudioName();
    }
    /**
     * <code>string audio_name = 2;</code>
     * @return The bytes for audioName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAudioNameBytes() {
      return instance.getAudioNameBytes();
    }
    /**
     * <code>string audio_name = 2;</code>
     * @param value The audioName to set.
     * @return This builder for chaining.
     */
    public Builder setAudioName(
        java.lang.String value) {
      copyOnWrite();
      instance.setAudioName(value);
      return this;
    }
    /**
     * <code>string audio_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAudioName() {
      copyOnWrite();
      instance.clearAudioName();
      return this;
    }
    /**
     * <code>string audio_name = 2;</code>
     * @param value The bytes for audioName to set.
     * @return This builder for chaining.
     */
    public Builder setAudioNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAudioNameBytes(value);
      return this;
    }

    /**
     * <code>string audio_title = 3;</code>
     * @return The audioTitle.
     */
    @java.lang.Override
    public java.lang.String getAudioTitle() {
      return instance.getAudioTitle();
    }
    /**
     * <code>string audio_title = 3;</code>
     * @return The bytes for audioTitle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAudioTitleBytes() {
      return instance.getAudioTitleBytes();
    }
    /**
     * <code>string audio_title = 3;</code>
     * @param value The audioTitle to set.
     * @return This builder for chaining.
     */
    public Builder setAudioTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setAudioTitle(value);
      return this;
    }
    /**
     * <code>string audio_title = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAudioTitle() {
      copyOnWrite();
      instance.clearAudioTitle();
      return this;
    }
    /**
     * <code>string audio_title = 3;</code>
     * @param value The bytes for audioTitle to set.
     * @return This builder for chaining.
     */
    public Builder setAudioTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAudioTitleBytes(value);
      return this;
    }

    /**
     * <code>double audio_duration = 4;</code>
     * @return The audioDuration.
     */
    @java.lang.Override
    public double getAudioDuration() {
      return instance.getAudioDuration();
    }
    /**
     * <code>double audio_duration = 4;</code>
     * @param value The audioDuration to set.
     * @return This builder for chaining.
     */
    public Builder setAudioDuration(double value) {
      copyOnWrite();
      instance.setAudioDuration(value);
      return this;
    }
    /**
     * <code>double audio_duration = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAudioDuration() {
      copyOnWrite();
      instance.clearAudioDuration();
      return this;
    }

    /**
     * <code>string file_url = 5;</code>
     * @return The fileUrl.
     */
    @java.lang.Override
    public java.lang.String getFileUrl() {
      return instance.getFileUrl();
    }
    /**
     * <code>string file_url = 5;</code>
     * @return The bytes for fileUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileUrlBytes() {
      return instance.getFileUrlBytes();
    }
    /**
     * <code>string file_url = 5;</code>
     * @param value The fileUrl to set.
     * @return This builder for chaining.
     */
    public Builder setFileUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setFileUrl(value);
      return this;
    }
    /**
     * <code>string file_url = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFileUrl() {
      copyOnWrite();
      instance.clearFileUrl();
      return this;
    }
    /**
     * <code>string file_url = 5;</code>
     * @param value The bytes for fileUrl to set.
     * @return This builder for chaining.
     */
    public Builder setFileUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFileUrlBytes(value);
      return this;
    }

    /**
     * <code>string file_fid = 6;</code>
     * @return The fileFid.
     */
    @java.lang.Override
    public java.lang.String getFileFid() {
      return instance.getFileFid();
    }
    /**
     * <code>string file_fid = 6;</code>
     * @return The bytes for fileFid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileFidBytes() {
      return instance.getFileFidBytes();
    }
    /**
     * <code>string file_fid = 6;</code>
     * @param value The fileFid to set.
     * @return This builder for chaining.
     */
    public Builder setFileFid(
        java.lang.String value) {
      copyOnWrite();
      instance.setFileFid(value);
      return this;
    }
    /**
     * <code>string file_fid = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearFileFid() {
      copyOnWrite();
      instance.clearFileFid();
      return this;
    }
    /**
     * <code>string file_fid = 6;</code>
     * @param value The bytes for fileFid to set.
     * @return This builder for chaining.
     */
    public Builder setFileFidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFileFidBytes(value);
      return this;
    }

    /**
     * <code>string file_md5 = 7;</code>
     * @return The fileMd5.
     */
    @java.lang.Override
    public java.lang.String getFileMd5() {
      return instance.getFileMd5();
    }
    /**
     * <code>string file_md5 = 7;</code>
     * @return The bytes for fileMd5.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileMd5Bytes() {
      return instance.getFileMd5Bytes();
    }
    /**
     * <code>string file_md5 = 7;</code>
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
     * <code>string file_md5 = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearFileMd5() {
      copyOnWrite();
      instance.clearFileMd5();
      return this;
    }
    /**
     * <code>string file_md5 = 7;</code>
     * @param value The bytes for fileMd5 to set.
     * @return This builder for chaining.
     */
    public Builder setFileMd5Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFileMd5Bytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.quamevia.iot.MesgAudioInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.quamevia.iot.MesgAudioInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "audioName_",
            "audioTitle_",
            "audioDuration_",
            "fileUrl_",
            "fileFid_",
            "fileMd5_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0002\u0007\u0006\u0000\u0000\u0000\u0002\u0208\u0003" +
              "\u0208\u0004\u0000\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.quamevia.iot.MesgAudioInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.quamevia.iot.MesgAudioInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.quamevia.iot.MesgAudioInfo>(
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


  // @@protoc_insertion_point(class_scope:com.quamevia.iot.MesgAudioInfo)
  private static final com.quamevia.iot.MesgAudioInfo DEFAULT_INSTANCE;
  static {
    MesgAudioInfo defaultInstance = new MesgAudioInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MesgAudioInfo.class, defaultInstance);
  }

  public static com.quamevia.iot.MesgAudioInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MesgAudioInfo> PARSER;

  public static com.google.protobuf.Parser<MesgAudioInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
