package com.ixretro.lib_grpcapi;

public interface OrderInfoResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.OrderInfoRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 order_status = 1;</code>
   * @return The orderStatus.
   */
  int getOrderStatus();
}
