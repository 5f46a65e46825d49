package com.ixretro.lib_grpcapi;

public interface LoginResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.LoginRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 uid = 1;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <code>string token = 2;</code>
   * @return The token.
   */
  java.lang.String getToken();
  /**
   * <code>string token = 2;</code>
   * @return The bytes for token.
   */
  com.google.protobuf.ByteString
      getTokenBytes();

  /**
   * <code>string account = 3;</code>
   * @return The account.
   */
  java.lang.String getAccount();
  /**
   * <code>string account = 3;</code>
   * @return The bytes for account.
   */
  com.google.protobuf.ByteString
      getAccountBytes();

  /**
   * <code>string nickname = 4;</code>
   * @return The nickname.
   */
  java.lang.String getNickname();
  /**
   * <code>string nickname = 4;</code>
   * @return The bytes for nickname.
   */
  com.google.protobuf.ByteString
      getNicknameBytes();

  /**
   * <code>string image = 5;</code>
   * @return The image.
   */
  java.lang.String getImage();
  /**
   * <code>string image = 5;</code>
   * @return The bytes for image.
   */
  com.google.protobuf.ByteString
      getImageBytes();
}
