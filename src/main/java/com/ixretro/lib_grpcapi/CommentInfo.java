package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code CommentInfo}
 */
public final class CommentInfo extends
        GeneratedMessageLite<
                CommentInfo, CommentInfo.Builder> implements
        CommentInfoOrBuilder {
  private CommentInfo() {
    content_ = "";
    imgList_ = emptyProtobufList();
  }
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>uint32 id = 1;</code>
   * @return The id.
   */
  @Override
  public int getId() {
    return id_;
  }
  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>uint32 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(int value) {

    id_ = value;
  }
  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>uint32 id = 1;</code>
   */
  private void clearId() {

    id_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  /**
   * <pre>
   * UID
   * </pre>
   *
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  @Override
  public long getUid() {
    return uid_;
  }
  /**
   * <pre>
   * UID
   * </pre>
   *
   * <code>uint64 uid = 2;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {

    uid_ = value;
  }
  /**
   * <pre>
   * UID
   * </pre>
   *
   * <code>uint64 uid = 2;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int CONTENT_FIELD_NUMBER = 3;
  private java.lang.String content_;
  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 3;</code>
   * @return The content.
   */
  @Override
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 3;</code>
   * @return The bytes for content.
   */
  @Override
  public com.google.protobuf.ByteString
  getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 3;</code>
   * @param value The content to set.
   */
  private void setContent(
          java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    content_ = value;
  }
  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 3;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
          com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  public static final int IMG_LIST_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<ImgInfo> imgList_;
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  @Override
  public java.util.List<ImgInfo> getImgListList() {
    return imgList_;
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  public java.util.List<? extends ImgInfoOrBuilder>
  getImgListOrBuilderList() {
    return imgList_;
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  @Override
  public int getImgListCount() {
    return imgList_.size();
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  @Override
  public ImgInfo getImgList(int index) {
    return imgList_.get(index);
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  public ImgInfoOrBuilder getImgListOrBuilder(
          int index) {
    return imgList_.get(index);
  }
  private void ensureImgListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ImgInfo> tmp = imgList_;
    if (!tmp.isModifiable()) {
      imgList_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  private void setImgList(
          int index, ImgInfo value) {
    value.getClass();  // minimal bytecode null check
    ensureImgListIsMutable();
    imgList_.set(index, value);
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  private void addImgList(ImgInfo value) {
    value.getClass();  // minimal bytecode null check
    ensureImgListIsMutable();
    imgList_.add(value);
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  private void addImgList(
          int index, ImgInfo value) {
    value.getClass();  // minimal bytecode null check
    ensureImgListIsMutable();
    imgList_.add(index, value);
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  private void addAllImgList(
          Iterable<? extends ImgInfo> values) {
    ensureImgListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
            values, imgList_);
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  private void clearImgList() {
    imgList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 评论的图片列表
   * </pre>
   *
   * <code>repeated .ImgInfo img_list = 4;</code>
   */
  private void removeImgList(int index) {
    ensureImgListIsMutable();
    imgList_.remove(index);
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 5;
  private long createTime_;
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>sint64 create_time = 5;</code>
   * @return The createTime.
   */
  @Override
  public long getCreateTime() {
    return createTime_;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>sint64 create_time = 5;</code>
   * @param value The createTime to set.
   */
  private void setCreateTime(long value) {

    createTime_ = value;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>sint64 create_time = 5;</code>
   */
  private void clearCreateTime() {

    createTime_ = 0L;
  }

  public static CommentInfo parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static CommentInfo parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommentInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static CommentInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommentInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static CommentInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommentInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static CommentInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommentInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CommentInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommentInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static CommentInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CommentInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CommentInfo}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  CommentInfo, Builder> implements
          CommentInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * ID
     * </pre>
     *
     * <code>uint32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * ID
     * </pre>
     *
     * <code>uint32 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * ID
     * </pre>
     *
     * <code>uint32 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     * UID
     * </pre>
     *
     * <code>uint64 uid = 2;</code>
     * @return The uid.
     */
    @Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     * UID
     * </pre>
     *
     * <code>uint64 uid = 2;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     * UID
     * </pre>
     *
     * <code>uint64 uid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @return The content.
     */
    @Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @return The bytes for content.
     */
    @Override
    public com.google.protobuf.ByteString
    getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
            java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 3;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    @Override
    public java.util.List<ImgInfo> getImgListList() {
      return java.util.Collections.unmodifiableList(
              instance.getImgListList());
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    @Override
    public int getImgListCount() {
      return instance.getImgListCount();
    }/**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    @Override
    public ImgInfo getImgList(int index) {
      return instance.getImgList(index);
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder setImgList(
            int index, ImgInfo value) {
      copyOnWrite();
      instance.setImgList(index, value);
      return this;
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder setImgList(
            int index, ImgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setImgList(index,
              builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder addImgList(ImgInfo value) {
      copyOnWrite();
      instance.addImgList(value);
      return this;
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder addImgList(
            int index, ImgInfo value) {
      copyOnWrite();
      instance.addImgList(index, value);
      return this;
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder addImgList(
            ImgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addImgList(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder addImgList(
            int index, ImgInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addImgList(index,
              builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder addAllImgList(
            Iterable<? extends ImgInfo> values) {
      copyOnWrite();
      instance.addAllImgList(values);
      return this;
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder clearImgList() {
      copyOnWrite();
      instance.clearImgList();
      return this;
    }
    /**
     * <pre>
     * 评论的图片列表
     * </pre>
     *
     * <code>repeated .ImgInfo img_list = 4;</code>
     */
    public Builder removeImgList(int index) {
      copyOnWrite();
      instance.removeImgList(index);
      return this;
    }

    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>sint64 create_time = 5;</code>
     * @return The createTime.
     */
    @Override
    public long getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>sint64 create_time = 5;</code>
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(long value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>sint64 create_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateTime() {
      copyOnWrite();
      instance.clearCreateTime();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CommentInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "id_",
                "uid_",
                "content_",
                "imgList_",
                ImgInfo.class,
                "createTime_",
        };
        String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002" +
                        "\u0003\u0003\u0208\u0004\u001b\u0005\u0010";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CommentInfo> parser = PARSER;
        if (parser == null) {
          synchronized (CommentInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<CommentInfo>(
                              DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final CommentInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CommentInfo();
    GeneratedMessageLite.registerDefaultInstance(
            CommentInfo.class, DEFAULT_INSTANCE);
  }

  public static CommentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CommentInfo> PARSER;

  public static com.google.protobuf.Parser<CommentInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
