package com.ixretro.lib_grpcapi;

public interface UserMsgListResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.UserMsgListRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 total = 1;</code>
   * @return The total.
   */
  int getTotal();

  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  java.util.List<UserMsgRow> 
      getListList();
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  UserMsgRow getList(int index);
  /**
   * <code>repeated .pb.rest.UserMsgRow list = 2;</code>
   */
  int getListCount();
}
