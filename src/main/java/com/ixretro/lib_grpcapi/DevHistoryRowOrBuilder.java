package com.ixretro.lib_grpcapi;

public interface DevHistoryRowOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DevHistoryRow)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string crc_id = 1;</code>
   * @return The crcId.
   */
  java.lang.String getCrcId();
  /**
   * <code>string crc_id = 1;</code>
   * @return The bytes for crcId.
   */
  com.google.protobuf.ByteString
      getCrcIdBytes();

  /**
   * <code>string remark = 2;</code>
   * @return The remark.
   */
  java.lang.String getRemark();
  /**
   * <code>string remark = 2;</code>
   * @return The bytes for remark.
   */
  com.google.protobuf.ByteString
      getRemarkBytes();
}
