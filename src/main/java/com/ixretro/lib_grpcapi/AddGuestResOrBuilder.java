package com.ixretro.lib_grpcapi;

/**
 * Read-only view shared by AddGuestRes and its Builder. Unset fields read as 0 or empty string.
 * Unsigned uid, permission and status arrive in signed long and int, so large values read
 * negative; add_time is signed.
 */
public interface AddGuestResOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint64 uid = 1;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <code>string image = 2;</code>
   * @return The image.
   */
  String getImage();
  /**
   * <code>string image = 2;</code>
   * @return The bytes for image.
   */
  com.google.protobuf.ByteString
      getImageBytes();

  /**
   * <code>uint64 permission = 3;</code>
   * @return The permission.
   */
  long getPermission();

  /**
   * <code>string remark_name = 4;</code>
   * @return The remarkName.
   */
  String getRemarkName();
  /**
   * <code>string remark_name = 4;</code>
   * @return The bytes for remarkName.
   */
  com.google.protobuf.ByteString
      getRemarkNameBytes();

  /**
   * <pre>
   * status
   * </pre>
   *
   * <code>uint32 status = 5;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <code>sint64 add_time = 6;</code>
   * @return The addTime.
   */
  long getAddTime();

  /**
   * <code>string nick_name = 7;</code>
   * @return The nickName.
   */
  String getNickName();
  /**
   * <code>string nick_name = 7;</code>
   * @return The bytes for nickName.
   */
  com.google.protobuf.ByteString
      getNickNameBytes();
}
