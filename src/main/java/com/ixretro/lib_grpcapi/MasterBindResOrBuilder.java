package com.ixretro.lib_grpcapi;

public interface MasterBindResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.MasterBindRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 did = 1;</code>
   * @return The did.
   */
  long getDid();

  /**
   * <code>int64 wait_notice_seconds = 2;</code>
   * @return The waitNoticeSeconds.
   */
  long getWaitNoticeSeconds();
}
