package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code pb.rest.EventInfo}
 */
public  final class EventInfo extends
    com.google.protobuf.GeneratedMessageLite<
        EventInfo, EventInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.rest.EventInfo)
    EventInfoOrBuilder {
  private EventInfo() {
  }
  private int bitField0_;
  public static final int EVENT_ID_FIELD_NUMBER = 1;
  private long eventId_;
  /**
   * <code>int64 event_id = 1;</code>
   * @return The eventId.
   */
  @java.lang.Override
  public long getEventId() {
    return eventId_;
  }
  /**
   * <code>int64 event_id = 1;</code>
   * @param value The eventId to set.
   */
  private void setEventId(long value) {
    
    eventId_ = value;
  }
  /**
   * <code>int64 event_id = 1;</code>
   */
  private void clearEventId() {

    eventId_ = 0L;
  }

  public static final int VIDEO_ID_FIELD_NUMBER = 2;
  private long videoId_;
  /**
   * <code>int64 video_id = 2;</code>
   * @return The videoId.
   */
  @java.lang.Override
  public long getVideoId() {
    return videoId_;
  }
  /**
   * <code>int64 video_id = 2;</code>
   * @param value The videoId to set.
   */
  private void setVideoId(long value) {
    
    videoId_ = value;
  }
  /**
   * <code>int64 video_id = 2;</code>
   */
  private void clearVideoId() {

    videoId_ = 0L;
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

  public static final int ALARM_TYPE_FIELD_NUMBER = 5;
  private int alarmType_;
  /**
   * <code>.pb.rest.AlarmType alarm_type = 5;</code>
   * @return The enum numeric value on the wire for alarmType.
   */
  @java.lang.Override
  public int getAlarmTypeValue() {
    return alarmType_;
  }
  /**
   * <code>.pb.rest.AlarmType alarm_type = 5;</code>
   * @return The alarmType.
   */
  @java.lang.Override
  public AlarmType getAlarmType() {
    AlarmType result = AlarmType.forNumber(alarmType_);
    return result == null ? AlarmType.UNRECOGNIZED : result;
  }
  /**
   * <code>.pb.rest.AlarmType alarm_type = 5;</code>
   * @param value The enum numeric value on the wire for alarmType to set.
   */
  private void setAlarmTypeValue(int value) {
      alarmType_ = value;
  }
  /**
   * <code>.pb.rest.AlarmType alarm_type = 5;</code>
   * @param value The alarmType to set.
   */
  private void setAlarmType(AlarmType value) {
    alarmType_ = value.getNumber();

  }
  /**
   * <code>.pb.rest.AlarmType alarm_type = 5;</code>
   */
  private void clearAlarmType() {

    alarmType_ = 0;
  }

  public static final int EVENT_DATA_ALARM_FIELD_NUMBER = 6;
  private EventDataAlarm eventDataAlarm_;
  /**
   * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
   */
  @java.lang.Override
  public boolean hasEventDataAlarm() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
   */
  @java.lang.Override
  public EventDataAlarm getEventDataAlarm() {
    return eventDataAlarm_ == null ? EventDataAlarm.getDefaultInstance() : eventDataAlarm_;
  }
  /**
   * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
   */
  private void setEventDataAlarm(EventDataAlarm value) {
    value.getClass();
  eventDataAlarm_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeEventDataAlarm(EventDataAlarm value) {
    value.getClass();
  if (eventDataAlarm_ != null &&
        eventDataAlarm_ != EventDataAlarm.getDefaultInstance()) {
      eventDataAlarm_ =
        EventDataAlarm.newBuilder(eventDataAlarm_).mergeFrom(value).buildPartial();
    } else {
      eventDataAlarm_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
   */
  private void clearEventDataAlarm() {  eventDataAlarm_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static EventInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EventInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EventInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EventInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EventInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EventInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static EventInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EventInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EventInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EventInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pb.rest.EventInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        EventInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.rest.EventInfo)
      EventInfoOrBuilder {
    // Construct using EventInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 event_id = 1;</code>
     * @return The eventId.
     */
    @java.lang.Override
    public long getEventId() {
      return instance.getEventId();
    }
    /**
     * <code>int64 event_id = 1;</code>
     * @param value The eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventId(long value) {
      copyOnWrite();
      instance.setEventId(value);
      return this;
    }
    /**
     * <code>int64 event_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventId() {
      copyOnWrite();
      instance.clearEventId();
      return this;
    }

    /**
     * <code>int64 video_id = 2;</code>
     * @return The videoId.
     */
    @java.lang.Override
    public long getVideoId() {
      return instance.getVideoId();
    }
    /**
     * <code>int64 video_id = 2;</code>
     * @param value The videoId to set.
     * @return This builder for chaining.
     */
    public Builder setVideoId(long value) {
      copyOnWrite();
      instance.setVideoId(value);
      return this;
    }
    /**
     * <code>int64 video_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearVideoId() {
      copyOnWrite();
      instance.clearVideoId();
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
     * <code>.pb.rest.AlarmType alarm_type = 5;</code>
     * @return The enum numeric value on the wire for alarmType.
     */
    @java.lang.Override
    public int getAlarmTypeValue() {
      return instance.getAlarmTypeValue();
    }
    /**
     * <code>.pb.rest.AlarmType alarm_type = 5;</code>
     * @param value The alarmType to set.
     * @return This builder for chaining.
     */
    public Builder setAlarmTypeValue(int value) {
      copyOnWrite();
      instance.setAlarmTypeValue(value);
      return this;
    }
    /**
     * <code>.pb.rest.AlarmType alarm_type = 5;</code>
     * @return The alarmType.
     */
    @java.lang.Override
    public AlarmType getAlarmType() {
      return instance.getAlarmType();
    }
    /**
     * <code>.pb.rest.AlarmType alarm_type = 5;</code>
     * @param value The enum numeric value on the wire for alarmType to set.
     * @return This builder for chaining.
     */
    public Builder setAlarmType(AlarmType value) {
      copyOnWrite();
      instance.setAlarmType(value);
      return this;
    }
    /**
     * <code>.pb.rest.AlarmType alarm_type = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearAlarmType() {
      copyOnWrite();
      instance.clearAlarmType();
      return this;
    }

    /**
     * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
     */
    @java.lang.Override
    public boolean hasEventDataAlarm() {
      return instance.hasEventDataAlarm();
    }
    /**
     * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
     */
    @java.lang.Override
    public EventDataAlarm getEventDataAlarm() {
      return instance.getEventDataAlarm();
    }
    /**
     * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
     */
    public Builder setEventDataAlarm(EventDataAlarm value) {
      copyOnWrite();
      instance.setEventDataAlarm(value);
      return this;
      }
    /**
     * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
     */
    public Builder setEventDataAlarm(
        EventDataAlarm.Builder builderForValue) {
      copyOnWrite();
      instance.setEventDataAlarm(builderForValue.build());
      return this;
    }
    /**
     * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
     */
    public Builder mergeEventDataAlarm(EventDataAlarm value) {
      copyOnWrite();
      instance.mergeEventDataAlarm(value);
      return this;
    }
    /**
     * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
     */
    public Builder clearEventDataAlarm() {  copyOnWrite();
      instance.clearEventDataAlarm();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.rest.EventInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EventInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "eventId_",
            "videoId_",
            "startTime_",
            "seconds_",
            "alarmType_",
            "eventDataAlarm_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0002" +
              "\u0003\u0002\u0004\u0002\u0005\f\u0006\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EventInfo> parser = PARSER;
        if (parser == null) {
          synchronized (EventInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EventInfo>(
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


  // @@protoc_insertion_point(class_scope:pb.rest.EventInfo)
  private static final EventInfo DEFAULT_INSTANCE;
  static {
    EventInfo defaultInstance = new EventInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EventInfo.class, defaultInstance);
  }

  public static EventInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EventInfo> PARSER;

  public static com.google.protobuf.Parser<EventInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

