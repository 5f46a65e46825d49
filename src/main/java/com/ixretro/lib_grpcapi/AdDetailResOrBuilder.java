package com.ixretro.lib_grpcapi;

public interface AdDetailResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.AdDetailRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  java.util.List<AdDetail> 
      getAdDetailsList();
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  AdDetail getAdDetails(int index);
  /**
   * <code>repeated .pb.rest.AdDetail ad_details = 1;</code>
   */
  int getAdDetailsCount();
}
