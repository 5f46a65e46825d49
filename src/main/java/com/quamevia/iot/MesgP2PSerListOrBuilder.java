package com.quamevia.iot;

/**
 * Read-only view shared by the message and its Builder. The Builder's list getters wrap the list
 * as unmodifiable, while the message returns its own list. Unset strings read as "", lists as
 * empty, numbers as 0. Index getters throw on an index outside 0 to count-1. Each Bytes getter
 * encodes its string to UTF-8 on every call.
 */
public interface MesgP2PSerListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return A list containing the udpServer.
   */
  java.util.List<java.lang.String>
      getUdpServerList();
  /**
   * @return The count of udpServer.
   */
  int getUdpServerCount();
  /**
   * @param index The index of the element to return.
   * @return The udpServer at the given index.
   */
  java.lang.String getUdpServer(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the udpServer at the given index.
   */
  com.google.protobuf.ByteString
      getUdpServerBytes(int index);

  /**
   * @return A list containing the tcpServer.
   */
  java.util.List<java.lang.String>
      getTcpServerList();
  /**
   * @return The count of tcpServer.
   */
  int getTcpServerCount();
  /**
   * @param index The index of the element to return.
   * @return The tcpServer at the given index.
   */
  java.lang.String getTcpServer(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the tcpServer at the given index.
   */
  com.google.protobuf.ByteString
      getTcpServerBytes(int index);

  /**
   * @return The token.
   */
  java.lang.String getToken();
  /**
   * @return The bytes for token.
   */
  com.google.protobuf.ByteString
      getTokenBytes();

  /**
   * @return The tokenChecksume.
   */
  java.lang.String getTokenChecksume();
  /**
   * @return The bytes for tokenChecksume.
   */
  com.google.protobuf.ByteString
      getTokenChecksumeBytes();

  /**
   * @return The mobileId.
   */
  long getMobileId();

  /**
   * @return The deviceId.
   */
  long getDeviceId();

  /**
   * @return The sessionId.
   */
  long getSessionId();

  /**
   * @return The transMode.
   */
  int getTransMode();
}
