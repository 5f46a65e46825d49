package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.VideoInfo}
 */
public  final class VideoInfo extends
    com.google.protobuf.GeneratedMessageLite<
        VideoInfo, VideoInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.VideoInfo)
    VideoInfoOrBuilder {
  private VideoInfo() {
    videoUrl_ = "";
  }
  public static final int VIDEO_ID_FIELD_NUMBER = 1;
  private long videoId_;
  /**
   * <code>int64 video_id = 1;</code>
   * @return The videoId.
   */
  @java.lang.Override
  public long getVideoId() {
    return videoId_;
  }
  /**
   * <code>int64 video_id = 1;</code>
   * @param value The videoId to set.
   */
  private void setVideoId(long value) {
    
    videoId_ = value;
  }
  /**
   * <code>int64 video_id = 1;</code>
   */
  private void clearVideoId() {

    videoId_ = 0L;
  }

  public static final int VIDEO_URL_FIELD_NUMBER = 2;
  private java.lang.String videoUrl_;
  /**
   * <code>string video_url = 2;</code>
   * @return The videoUrl.
   */
  @java.lang.Override
  public java.lang.String getVideoUrl() {
    return videoUrl_;
  }
  /**
   * <code>string video_url = 2;</code>
   * @return The bytes for videoUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVideoUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(videoUrl_);
  }
  /**
   * <code>string video_url = 2;</code>
   * @param value The videoUrl to set.
   */
  private void setVideoUrl(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    videoUrl_ = value;
  }
  /**
   * <code>string video_url = 2;</code>
   */
  private void clearVideoUrl() {

    videoUrl_ = getDefaultInstance().getVideoUrl();
  }
  /**
   * <code>string video_url = 2;</code>
   * @param value The bytes for videoUrl to set.
   */
  private void setVideoUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    videoUrl_ = value.toStringUtf8();

  }

  public static final int START_TIME_FIELD_NUMBER = 3;
  private long startTime_;
  /**
   * <code>int64 start_time = 3;</code>
   * @return The startTime.
   */
  @java.lang.Override
  public long getStartTime() {
    return startTime_;
  }
  /**
   * <code>int64 start_time = 3;</code>
   * @param value The startTime to set.
   */
  private void setStartTime(long value) {
    
    startTime_ = value;
  }
  /**
   * <code>int64 start_time = 3;</code>
   */
  private void clearStartTime() {

    startTime_ = 0L;
  }

  public static final int SECONDS_FIELD_NUMBER = 4;
  private long seconds_;
  /**
   * <code>int64 seconds = 4;</code>
   * @return The seconds.
   */
  @java.lang.Override
  public long getSeconds() {
    return seconds_;
  }
  /**
   * <code>int64 seconds = 4;</code>
   * @param value The seconds to set.
   */
  private void setSeconds(long value) {
    
    seconds_ = value;
  }
  /**
   * <code>int64 seconds = 4;</code>
   */
  private void clearSeconds() {

    seconds_ = 0L;
  }

  public static final int IS_LIVE_FIELD_NUMBER = 5;
  private boolean isLive_;
  /**
   * <code>bool is_live = 5;</code>
   * @return The isLive.
   */
  @java.lang.Override
  public boolean getIsLive() {
    return isLive_;
  }
  /**
   * <code>bool is_live = 5;</code>
   * @param value The isLive to set.
   */
  private void setIsLive(boolean value) {
    
    isLive_ = value;
  }
  /**
   * <code>bool is_live = 5;</code>
   */
  private void clearIsLive() {

    isLive_ = false;
  }

  public static VideoInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VideoInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static VideoInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.VideoInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VideoInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.VideoInfo)
      VideoInfoOrBuilder {
    // Construct using VideoInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 video_id = 1;</code>
     * @return The videoId.
     */
    @java.lang.Override
    public long getVideoId() {
      return instance.getVideoId();
    }
    /**
     * <code>int64 video_id = 1;</code>
     * @param value The videoId to set.
     * @return This builder for chaining.
     */
    public Builder setVideoId(long value) {
      copyOnWrite();
      instance.setVideoId(value);
      return this;
    }
    /**
     * <code>int64 video_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearVideoId() {
      copyOnWrite();
      instance.clearVideoId();
      return this;
    }

    /**
     * <code>string video_url = 2;</code>
     * @return The videoUrl.
     */
    @java.lang.Override
    public java.lang.String getVideoUrl() {
      return instance.getVideoUrl();
    }
    /**
     * <code>string video_url = 2;</code>
     * @return The bytes for videoUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVideoUrlBytes() {
      return instance.getVideoUrlBytes();
    }
    /**
     * <code>string video_url = 2;</code>
     * @param value The videoUrl to set.
     * @return This builder for chaining.
     */
    public Builder setVideoUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setVideoUrl(value);
      return this;
    }
    /**
     * <code>string video_url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearVideoUrl() {
      copyOnWrite();
      instance.clearVideoUrl();
      return this;
    }
    /**
     * <code>string video_url = 2;</code>
     * @param value The bytes for videoUrl to set.
     * @return This builder for chaining.
     */
    public Builder setVideoUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVideoUrlBytes(value);
      return this;
    }

    /**
     * <code>int64 start_time = 3;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public long getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <code>int64 start_time = 3;</code>
     * @param value The startTime to set.
     * @return This builder for chaining.
     */
    public Builder setStartTime(long value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <code>int64 start_time = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <code>int64 seconds = 4;</code>
     * @return The seconds.
     */
    @java.lang.Override
    public long getSeconds() {
      return instance.getSeconds();
    }
    /**
     * <code>int64 seconds = 4;</code>
     * @param value The seconds to set.
     * @return This builder for chaining.
     */
    public Builder setSeconds(long value) {
      copyOnWrite();
      instance.setSeconds(value);
      return this;
    }
    /**
     * <code>int64 seconds = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSeconds() {
      copyOnWrite();
      instance.clearSeconds();
      return this;
    }

    /**
     * <code>bool is_live = 5;</code>
     * @return The isLive.
     */
    @java.lang.Override
    public boolean getIsLive() {
      return instance.getIsLive();
    }
    /**
     * <code>bool is_live = 5;</code>
     * @param value The isLive to set.
     * @return This builder for chaining.
     */
    public Builder setIsLive(boolean value) {
      copyOnWrite();
      instance.setIsLive(value);
      return this;
    }
    /**
     * <code>bool is_live = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsLive() {
      copyOnWrite();
      instance.clearIsLive();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.VideoInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "videoId_",
            "videoUrl_",
            "startTime_",
            "seconds_",
            "isLive_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\u0002\u0004\u0002\u0005\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoInfo> parser = PARSER;
        if (parser == null) {
          synchronized (VideoInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VideoInfo>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.VideoInfo)
  private static final VideoInfo DEFAULT_INSTANCE;
  static {
    VideoInfo defaultInstance = new VideoInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoInfo.class, defaultInstance);
  }

  public static VideoInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoInfo> PARSER;

  public static com.google.protobuf.Parser<VideoInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

