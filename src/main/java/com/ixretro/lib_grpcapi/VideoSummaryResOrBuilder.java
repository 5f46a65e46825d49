package com.ixretro.lib_grpcapi;

public interface VideoSummaryResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.VideoSummaryRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated int64 list = 1;</code>
   * @return A list containing the list.
   */
  java.util.List<java.lang.Long> getListList();
  /**
   * <code>repeated int64 list = 1;</code>
   * @return The count of list.
   */
  int getListCount();
  /**
   * <code>repeated int64 list = 1;</code>
   * @param index The index of the element to return.
   * @return The list at the given index.
   */
  long getList(int index);
}
