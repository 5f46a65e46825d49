package com.ixretro.lib_grpcapi;

public interface ModifyPwdResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ModifyPwdRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string token = 1;</code>
   * @return The token.
   */
  java.lang.String getToken();
  /**
   * <code>string token = 1;</code>
   * @return The bytes for token.
   */
  com.google.protobuf.ByteString
      getTokenBytes();
}
