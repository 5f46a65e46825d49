package com.ixretro.lib_grpcapi;

public interface VideoListResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.VideoListRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  java.util.List<VideoInfo> 
      getVideoListList();
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  VideoInfo getVideoList(int index);
  /**
   * <code>repeated .pb.rest.VideoInfo video_list = 1;</code>
   */
  int getVideoListCount();

  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  java.util.List<EventInfo> 
      getEventListList();
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  EventInfo getEventList(int index);
  /**
   * <code>repeated .pb.rest.EventInfo event_list = 2;</code>
   */
  int getEventListCount();
}
