package com.ixretro.lib_grpcapi;

public interface VideoInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.VideoInfo)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 video_id = 1;</code>
   * @return The videoId.
   */
  long getVideoId();

  /**
   * <code>string video_url = 2;</code>
   * @return The videoUrl.
   */
  java.lang.String getVideoUrl();
  /**
   * <code>string video_url = 2;</code>
   * @return The bytes for videoUrl.
   */
  com.google.protobuf.ByteString
      getVideoUrlBytes();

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
   * <code>bool is_live = 5;</code>
   * @return The isLive.
   */
  boolean getIsLive();
}
