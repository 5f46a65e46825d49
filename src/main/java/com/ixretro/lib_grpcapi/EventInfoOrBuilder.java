package com.ixretro.lib_grpcapi;

public interface EventInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.EventInfo)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 event_id = 1;</code>
   * @return The eventId.
   */
  long getEventId();

  /**
   * <code>int64 video_id = 2;</code>
   * @return The videoId.
   */
  long getVideoId();

  /**
   * <code>int64 start_time = 3;</code>
   * @return The startTime.
   */
  long getStartTime();

  /**
   * <code>int64 seconds = 4;</code>
   * @return The seconds.
   */
  long getSeconds();

  /**
   * <code>.pb.rest.AlarmType alarm_type = 5;</code>
   * @return The enum numeric value on the wire for alarmType.
   */
  int getAlarmTypeValue();
  /**
   * <code>.pb.rest.AlarmType alarm_type = 5;</code>
   * @return The alarmType.
   */
  AlarmType getAlarmType();

  /**
   * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
   * @return Whether the eventDataAlarm field is set.
   */
  boolean hasEventDataAlarm();
  /**
   * <code>.pb.rest.EventDataAlarm event_data_alarm = 6;</code>
   * @return The eventDataAlarm.
   */
  EventDataAlarm getEventDataAlarm();
}
