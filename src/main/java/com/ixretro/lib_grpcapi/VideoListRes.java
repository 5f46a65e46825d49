package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.VideoListRes}
 */
public  final class VideoListRes extends
    com.google.protobuf.GeneratedMessageLite<
        VideoListRes, VideoListRes.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.VideoListRes)
    VideoListResOrBuilder {
  private VideoListRes() {
    videoList_ = emptyProtobufList();
    eventList_ = emptyProtobufList();
  }
  public static final int VIDEO_LIST_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<VideoInfo> videoList_;
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  @java.lang.Override
  public java.util.List<VideoInfo> getVideoListList() {
    return videoList_;
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  public java.util.List<? extends VideoInfoOrBuilder> 
      getVideoListOrBuilderList() {
    return videoList_;
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  @java.lang.Override
  public int getVideoListCount() {
    return videoList_.size();
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  @java.lang.Override
  public VideoInfo getVideoList(int index) {
    return videoList_.get(index);
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  public VideoInfoOrBuilder getVideoListOrBuilder(
      int index) {
    return videoList_.get(index);
  }
  private void ensureVideoListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<VideoInfo> tmp = videoList_;
    if (!tmp.isModifiable()) {
      videoList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  private void setVideoList(
      int index, VideoInfo value) {
    value.getClass();
  ensureVideoListIsMutable();
    videoList_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  private void addVideoList(VideoInfo value) {
    value.getClass();
  ensureVideoListIsMutable();
    videoList_.add(value);
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  private void addVideoList(
      int index, VideoInfo value) {
    value.getClass();
  ensureVideoListIsMutable();
    videoList_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  private void addAllVideoList(
      java.lang.Iterable<? extends VideoInfo> values) {
    ensureVideoListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, videoList_);
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  private void clearVideoList() {
    videoList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  private void removeVideoList(int index) {
    ensureVideoListIsMutable();
    videoList_.remove(index);
  }

  public static final int EVENT_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<EventInfo> eventList_;
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  @java.lang.Override
  public java.util.List<EventInfo> getEventListList() {
    return eventList_;
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  public java.util.List<? extends EventInfoOrBuilder> 
      getEventListOrBuilderList() {
    return eventList_;
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  @java.lang.Override
  public int getEventListCount() {
    return eventList_.size();
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  @java.lang.Override
  public EventInfo getEventList(int index) {
    return eventList_.get(index);
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  public EventInfoOrBuilder getEventListOrBuilder(
      int index) {
    return eventList_.get(index);
  }
  private void ensureEventListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EventInfo> tmp = eventList_;
    if (!tmp.isModifiable()) {
      eventList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  private void setEventList(
      int index, EventInfo value) {
    value.getClass();
  ensureEventListIsMutable();
    eventList_.set(index, value);
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  private void addEventList(EventInfo value) {
    value.getClass();
  ensureEventListIsMutable();
    eventList_.add(value);
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  private void addEventList(
      int index, EventInfo value) {
    value.getClass();
  ensureEventListIsMutable();
    eventList_.add(index, value);
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  private void addAllEventList(
      java.lang.Iterable<? extends EventInfo> values) {
    ensureEventListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, eventList_);
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  private void clearEventList() {
    eventList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  private void removeEventList(int index) {
    ensureEventListIsMutable();
    eventList_.remove(index);
  }

  public static VideoListRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoListRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoListRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoListRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoListRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoListRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoListRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoListRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VideoListRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static VideoListRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoListRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoListRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoListRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.VideoListRes}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VideoListRes, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.VideoListRes)
      VideoListResOrBuilder {
    // Construct using VideoListRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<VideoInfo> getVideoListList() {
      return java.util.Collections.unmodifiableList(
          instance.getVideoListList());
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    @java.lang.Override
    public int getVideoListCount() {
      return instance.getVideoListCount();
    }/**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    @java.lang.Override
    public VideoInfo getVideoList(int index) {
      return instance.getVideoList(index);
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder setVideoList(
        int index, VideoInfo value) {
      copyOnWrite();
      instance.setVideoList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder setVideoList(
        int index, VideoInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setVideoList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder addVideoList(VideoInfo value) {
      copyOnWrite();
      instance.addVideoList(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder addVideoList(
        int index, VideoInfo value) {
      copyOnWrite();
      instance.addVideoList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder addVideoList(
        VideoInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVideoList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder addVideoList(
        int index, VideoInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVideoList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder addAllVideoList(
        java.lang.Iterable<? extends VideoInfo> values) {
      copyOnWrite();
      instance.addAllVideoList(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder clearVideoList() {
      copyOnWrite();
      instance.clearVideoList();
      return this;
    }
    /**
     * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
     */
    public Builder removeVideoList(int index) {
      copyOnWrite();
      instance.removeVideoList(index);
      return this;
    }

    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    @java.lang.Override
    public java.util.List<EventInfo> getEventListList() {
      return java.util.Collections.unmodifiableList(
          instance.getEventListList());
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    @java.lang.Override
    public int getEventListCount() {
      return instance.getEventListCount();
    }/**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    @java.lang.Override
    public EventInfo getEventList(int index) {
      return instance.getEventList(index);
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder setEventList(
        int index, EventInfo value) {
      copyOnWrite();
      instance.setEventList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder setEventList(
        int index, EventInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setEventList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder addEventList(EventInfo value) {
      copyOnWrite();
      instance.addEventList(value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder addEventList(
        int index, EventInfo value) {
      copyOnWrite();
      instance.addEventList(index, value);
      return this;
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder addEventList(
        EventInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addEventList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder addEventList(
        int index, EventInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addEventList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder addAllEventList(
        java.lang.Iterable<? extends EventInfo> values) {
      copyOnWrite();
      instance.addAllEventList(values);
      return this;
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder clearEventList() {
      copyOnWrite();
      instance.clearEventList();
      return this;
    }
    /**
     * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
     */
    public Builder removeEventList(int index) {
      copyOnWrite();
      instance.removeEventList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.VideoListRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "videoList_",
            VideoInfo.class,
            "eventList_",
            EventInfo.class,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoListRes> parser = PARSER;
        if (parser == null) {
          synchronized (VideoListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VideoListRes>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.VideoListRes)
  private static final VideoListRes DEFAULT_INSTANCE;
  static {
    VideoListRes defaultInstance = new VideoListRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoListRes.class, defaultInstance);
  }

  public static VideoListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoListRes> PARSER;

  public static com.google.protobuf.Parser<VideoListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

