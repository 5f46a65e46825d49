package com.ixretro.lib_grpcapi;

/**
 * Read view shared by CommentInfo and its Builder. id and uid are unsigned on the wire but held in
 * signed int and long, so values past the signed maximum read back negative.
 */
public interface CommentInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>uint32 id = 1;</code>
   * @return The id.
   */
  int getId();

  /**
   * <pre>
   * UID
   * </pre>
   *
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 3;</code>
   * @return The content.
   */
  java.lang.String getContent();
  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 3;</code>
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString
  getContentBytes();

  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  java.util.List<ImgInfo>
  getImgListList();
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  ImgInfo getImgList(int index);
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  int getImgListCount();

  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>sint64 create_time = 5;</code>
   * @return The createTime.
   */
  long getCreateTime();
}
