package com.ixretro.lib_grpcapi;

public interface ServerStateResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ServerStateRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 time = 1;</code>
   * @return The time.
   */
  long getTime();
}
