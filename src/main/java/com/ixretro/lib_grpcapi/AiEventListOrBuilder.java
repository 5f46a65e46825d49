package com.ixretro.lib_grpcapi;

public interface AiEventListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.AiEventList)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .pb.rest.AiEventInfo list = 1;</code>
   */
  java.util.List<AiEventInfo> 
      getListList();
  /**
   * <code>repeated .pb.rest.AiEventInfo list = 1;</code>
   */
  AiEventInfo getList(int index);
  /**
   * <code>repeated .pb.rest.AiEventInfo list = 1;</code>
   */
  int getListCount();
}
