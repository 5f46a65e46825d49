package com.ixretro.lib_grpcapi;

public interface ThirdPartyListResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ThirdPartyListRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  java.util.List<ThirdPartyListRes.Info> 
      getListList();
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  ThirdPartyListRes.Info getList(int index);
  /**
   * <code>repeated .pb.rest.ThirdPartyListRes.Info list = 1;</code>
   */
  int getListCount();
}
