package com.quamevia.iot;

/**
 * Read-only view shared by MesgAudioInfo and its Builder, so code that only reads can accept
 * either. An unset string field reads as an empty string, never null, and an unset duration reads
 * as 0. Each Bytes getter returns the UTF-8 encoding of its string.
 */
public interface MesgAudioInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.quamevia.iot.MesgAudioInfo)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string audio_name = 2;</code>
   * @return The audioName.
   */
  java.lang.String getAudioName();
  /**
   * <code>string audio_name = 2;</code>
   * @return The bytes for audioName.
   */
  com.google.protobuf.ByteString
      getAudioNameBytes();

  /**
   * <code>string audio_title = 3;</code>
   * @return The audioTitle.
   */
  java.lang.String getAudioTitle();
  /**
   * <code>string audio_title = 3;</code>
   * @return The bytes for audioTitle.
   */
  com.google.protobuf.ByteString
      getAudioTitleBytes();

  /**
   * <code>double audio_duration = 4;</code>
   * @return The audioDuration.
   */
  double getAudioDuration();

  /**
   * <code>string file_url = 5;</code>
   * @return The fileUrl.
   */
  java.lang.String getFileUrl();
  /**
   * <code>string file_url = 5;</code>
   * @return The bytes for fileUrl.
   */
  com.google.protobuf.ByteString
      getFileUrlBytes();

  /**
   * <code>string file_fid = 6;</code>
   * @return The fileFid.
   */
  java.lang.String getFileFid();
  /**
   * <code>string file_fid = 6;</code>
   * @return The bytes for fileFid.
   */
  com.google.protobuf.ByteString
      getFileFidBytes();

  /**
   * <code>string file_md5 = 7;</code>
   * @return The fileMd5.
   */
  java.lang.String getFileMd5();
  /**
   * <code>string file_md5 = 7;</code>
   * @return The bytes for fileMd5.
   */
  com.google.protobuf.ByteString
      getFileMd5Bytes();
}
