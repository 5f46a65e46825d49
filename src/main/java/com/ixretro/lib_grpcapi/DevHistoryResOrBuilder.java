package com.ixretro.lib_grpcapi;

public interface DevHistoryResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DevHistoryRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  java.util.List<DevHistoryRow> 
      getListList();
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  DevHistoryRow getList(int index);
  /**
   * <code>repeated .pb.rest.DevHistoryRow list = 1;</code>
   */
  int getListCount();
}
