package com.ixretro.lib_grpcapi;

/**
 * Read-only view shared by ServerAddrListRes and its Builder. The uint64 getters return Java long
 * and the uint32 getters return int, so values above the signed maximum read back as negative.
 * String getters start as "" and the shown setters reject null.
 */
public interface ServerAddrListResOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  java.util.List<ServerAddrRow> 
      getListList();
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  ServerAddrRow getList(int index);
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  int getListCount();
  /**
   * <code>uint64 sessionId = 2;</code>
   */
  long getSessionId();

  /**
   * <code>uint32 transMode = 3;</code>
   */
  int getTransMode();

  /**
   * <code>uint32 channelNo = 4;</code>
   */
  int getChannelNo();

  /**
   * <code>string tokenSrc = 5;</code>
   */
  String getTokenSrc();
  /**
   * <code>string tokenSrc = 5;</code>
   */
  com.google.protobuf.ByteString
      getTokenSrcBytes();

  /**
   * <code>string tokenChecksumSrc = 6;</code>
   */
  String getTokenChecksumSrc();
  /**
   * <code>string tokenChecksumSrc = 6;</code>
   */
  com.google.protobuf.ByteString
      getTokenChecksumSrcBytes();

  /**
   * <code>string tokenDest = 7;</code>
   */
  String getTokenDest();
  /**
   * <code>string tokenDest = 7;</code>
   */
  com.google.protobuf.ByteString
      getTokenDestBytes();

  /**
   * <code>string tokenChecksumDest = 8;</code>
   */
  String getTokenChecksumDest();
  /**
   * <code>string tokenChecksumDest = 8;</code>
   */
  com.google.protobuf.ByteString
      getTokenChecksumDestBytes();

  /**
   * <code>sint64 expireSeconds = 9;</code>
   */
  long getExpireSeconds();

  /**
   * <code>uint64 uid = 10;</code>
   */
  long getUid();

  /**
   * <code>uint64 did = 11;</code>
   */
  long getDid();

  /**
   * <code>uint64 loginId = 12;</code>
   */
  long getLoginId();
}
