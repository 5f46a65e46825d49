package com.ixretro.lib_grpcapi;

/**
 * Protobuf type {@code GuestListRes}
 */
public  final class GuestListRes extends
        com.google.protobuf.GeneratedMessageLite<
                GuestListRes, GuestListRes.Builder> implements
        // @@protoc_insertion_point(message_implements:GuestListRes)
        GuestListResOrBuilder {
  private GuestListRes() {
    guestList_ = emptyProtobufList();
  }
  public interface GuestRowOrBuilder extends
          // @@protoc_insertion_point(interface_extends:GuestListRes.GuestRow)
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
    java.lang.String getImage();
    /**
     * <code>string image = 2;</code>
     * @return The bytes for image.
     */
    com.google.protobuf.ByteString
    getImageBytes();

    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>uint64 permission = 3;</code>
     * @return The permission.
     */
    long getPermission();

    /**
     * <pre>
     *备注名
     * </pre>
     *
     * <code>string remark_name = 4;</code>
     * @return The remarkName.
     */
    java.lang.String getRemarkName();
    /**
     * <pre>
     *备注名
     * </pre>
     *
     * <code>string remark_name = 4;</code>
     * @return The bytes for remarkName.
     */
    com.google.protobuf.ByteString
    getRemarkNameBytes();

    /**
     * <pre>
     *申请状态
     * </pre>
     *
     * <code>uint32 status = 5;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>sint64 add_time = 6;</code>
     * @return The addTime.
     */
    long getAddTime();

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick_name = 7;</code>
     * @return The nickName.
     */
    java.lang.String getNickName();
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick_name = 7;</code>
     * @return The bytes for nickName.
     */
    com.google.protobuf.ByteString
    getNickNameBytes();

    /**
     * <code>string guest_account = 8;</code>
     * @return The guestAccount.
     */
    java.lang.String getGuestAccount();
    /**
     * <code>string guest_account = 8;</code>
     * @return The bytes for guestAccount.
     */
    com.google.protobuf.ByteString
    getGuestAccountBytes();
  }
  /**
   * <pre>
   * 访客列表
   * </pre>
   *
   * Protobuf type {@code GuestListRes.GuestRow}
   */
  public static final class GuestRow extends
          com.google.protobuf.GeneratedMessageLite<
                  GuestRow, GuestRow.Builder> implements
          // @@protoc_insertion_point(message_implements:GuestListRes.GuestRow)
          GuestRowOrBuilder {
    private GuestRow() {
      image_ = "";
      remarkName_ = "";
      nickName_ = "";
      guestAccount_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>uint64 uid = 1;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return uid_;
    }
    /**
     * <code>uint64 uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(long value) {

      uid_ = value;
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    private void clearUid() {

      uid_ = 0L;
    }

    public static final int IMAGE_FIELD_NUMBER = 2;
    private java.lang.String image_;
    /**
     * <code>string image = 2;</code>
     * @return The image.
     */
    @java.lang.Override
    public java.lang.String getImage() {
      return image_;
    }
    /**
     * <code>string image = 2;</code>
     * @return The bytes for image.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getImageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(image_);
    }
    /**
     * <code>string image = 2;</code>
     * @param value The image to set.
     */
    private void setImage(
            java.lang.String value) {
      value.getClass();

      image_ = value;
    }
    /**
     * <code>string image = 2;</code>
     */
    private void clearImage() {

      image_ = getDefaultInstance().getImage();
    }
    /**
     * <code>string image = 2;</code>
     * @param value The bytes for image to set.
     */
    private void setImageBytes(
            com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      image_ = value.toStringUtf8();

    }

    public static final int PERMISSION_FIELD_NUMBER = 3;
    private long permission_;
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>uint64 permission = 3;</code>
     * @return The permission.
     */
    @java.lang.Override
    public long getPermission() {
      return permission_;
    }
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>uint64 permission = 3;</code>
     * @param value The permission to set.
     */
    private void setPermission(long value) {

      permission_ = value;
    }
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>uint64 permission = 3;</code>
     */
    private void clearPermission() {

      permission_ = 0L;
    }

    public static final int REMARK_NAME_FIELD_NUMBER = 4;
    private java.lang.String remarkName_;
    /**
     * <pre>
     *备注名
     * </pre>
     *
     * <code>string remark_name = 4;</code>
     * @return The remarkName.
     */
    @java.lang.Override
    public java.lang.String getRemarkName() {
      return remarkName_;
    }
    /**
     * <pre>
     *备注名
     * </pre>
     *
     * <code>string remark_name = 4;</code>
     * @return The bytes for remarkName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRemarkNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(remarkName_);
    }
    /**
     * <pre>
     *备注名
     * </pre>
     *
     * <code>string remark_name = 4;</code>
     * @param value The remarkName to set.
     */
    private void setRemarkName(
            java.lang.String value) {
      value.getClass();

      remarkName_ = value;
    }
    /**
     * <pre>
     *备注名
     * </pre>
     *
     * <code>string remark_name = 4;</code>
     */
    private void clearRemarkName() {

      remarkName_ = getDefaultInstance().getRemarkName();
    }
    /**
     * <pre>
     *备注名
     * </pre>
     *
     * <code>string remark_name = 4;</code>
     * @param value The bytes for remarkName to set.
     */
    private void setRemarkNameBytes(
            com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      remarkName_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private int status_;
    /**
     * <pre>
     *申请状态
     * </pre>
     *
     * <code>uint32 status = 5;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return status_;
    }
    /**
     * <pre>
     *申请状态
     * </pre>
     *
     * <code>uint32 status = 5;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

      status_ = value;
    }
    /**
     * <pre>
     *申请状态
     * </pre>
     *
     * <code>uint32 status = 5;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    public static final int ADD_TIME_FIELD_NUMBER = 6;
    private long addTime_;
    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>sint64 add_time = 6;</code>
     * @return The addTime.
     */
    @java.lang.Override
    public long getAddTime() {
      return addTime_;
    }
    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>sint64 add_time = 6;</code>
     * @param value The addTime to set.
     */
    private void setAddTime(long value) {

      addTime_ = value;
    }
    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>sint64 add_time = 6;</code>
     */
    private void clearAddTime() {

      addTime_ = 0L;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 7;
    private java.lang.String nickName_;
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick_name = 7;</code>
     * @return The nickName.
     */
    @java.lang.Override
    public java.lang.String getNickName() {
      return nickName_;
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick_name = 7;</code>
     * @return The bytes for nickName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick_name = 7;</code>
     * @param value The nickName to set.
     */
    private void setNickName(
            java.lang.String value) {
      value.getClass();

      nickName_ = value;
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick_name = 7;</code>
     */
    private void clearNickName() {

      nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick_name = 7;</code>
     * @param value The bytes for nickName to set.
     */
    private void setNickNameBytes(
            com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      nickName_ = value.toStringUtf8();

    }

    public static final int GUEST_ACCOUNT_FIELD_NUMBER = 8;
    private java.lang.String guestAccount_;
    /**
     * <code>string guest_account = 8;</code>
     * @return The guestAccount.
     */
    @java.lang.Override
    public java.lang.String getGuestAccount() {
      return guestAccount_;
    }
    /**
     * <code>string guest_account = 8;</code>
     * @return The bytes for guestAccount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getGuestAccountBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guestAccount_);
    }
    /**
     * <code>string guest_account = 8;</code>
     * @param value The guestAccount to set.
     */
    private void setGuestAccount(
            java.lang.String value) {
      value.getClass();

      guestAccount_ = value;
    }
    /**
     * <code>string guest_account = 8;</code>
     */
    private void clearGuestAccount() {

      guestAccount_ = getDefaultInstance().getGuestAccount();
    }
    /**
     * <code>string guest_account = 8;</code>
     * @param value The bytes for guestAccount to set.
     */
    private void setGuestAccountBytes(
            com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      guestAccount_ = value.toStringUtf8();

    }

    public static GuestRow parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static GuestRow parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuestRow parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static GuestRow parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuestRow parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static GuestRow parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuestRow parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static GuestRow parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuestRow parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuestRow parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuestRow parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static GuestRow parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuestRow prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 访客列表
     * </pre>
     *
     * Protobuf type {@code GuestListRes.GuestRow}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.ixretro.lib_grpcapi.GuestListRes.GuestRow, Builder> implements
            // @@protoc_insertion_point(builder_implements:GuestListRes.GuestRow)
            com.ixretro.lib_grpcapi.GuestListRes.GuestRowOrBuilder {
      // Construct using com.ixretro.lib_grpcapi.GuestListRes.GuestRow.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint64 uid = 1;</code>
       * @return The uid.
       */
      @java.lang.Override
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>uint64 uid = 1;</code>
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>uint64 uid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>string image = 2;</code>
       * @return The image.
       */
      @java.lang.Override
      public java.lang.String getImage() {
        return instance.getImage();
      }
      /**
       * <code>string image = 2;</code>
       * @return The bytes for image.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
      getImageBytes() {
        return instance.getImageBytes();
      }
      /**
       * <code>string image = 2;</code>
       * @param value The image to set.
       * @return This builder for chaining.
       */
      public Builder setImage(
              java.lang.String value) {
        copyOnWrite();
        instance.setImage(value);
        return this;
      }
      /**
       * <code>string image = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearImage() {
        copyOnWrite();
        instance.clearImage();
        return this;
      }
      /**
       * <code>string image = 2;</code>
       * @param value The bytes for image to set.
       * @return This builder for chaining.
       */
      public Builder setImageBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImageBytes(value);
        return this;
      }

      /**
       * <pre>
       *权限
       * </pre>
       *
       * <code>uint64 permission = 3;</code>
       * @return The permission.
       */
      @java.lang.Override
      public long getPermission() {
        return instance.getPermission();
      }
      /**
       * <pre>
       *权限
       * </pre>
       *
       * <code>uint64 permission = 3;</code>
       * @param value The permission to set.
       * @return This builder for chaining.
       */
      public Builder setPermission(long value) {
        copyOnWrite();
        instance.setPermission(value);
        return this;
      }
      /**
       * <pre>
       *权限
       * </pre>
       *
       * <code>uint64 permission = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPermission() {
        copyOnWrite();
        instance.clearPermission();
        return this;
      }

      /**
       * <pre>
       *备注名
       * </pre>
       *
       * <code>string remark_name = 4;</code>
       * @return The remarkName.
       */
      @java.lang.Override
      public java.lang.String getRemarkName() {
        return instance.getRemarkName();
      }
      /**
       * <pre>
       *备注名
       * </pre>
       *
       * <code>string remark_name = 4;</code>
       * @return The bytes for remarkName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
      getRemarkNameBytes() {
        return instance.getRemarkNameBytes();
      }
      /**
       * <pre>
       *备注名
       * </pre>
       *
       * <code>string remark_name = 4;</code>
       * @param value The remarkName to set.
       * @return This builder for chaining.
       */
      public Builder setRemarkName(
              java.lang.String value) {
        copyOnWrite();
        instance.setRemarkName(value);
        return this;
      }
      /**
       * <pre>
       *备注名
       * </pre>
       *
       * <code>string remark_name = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearRemarkName() {
        copyOnWrite();
        instance.clearRemarkName();
        return this;
      }
      /**
       * <pre>
       *备注名
       * </pre>
       *
       * <code>string remark_name = 4;</code>
       * @param value The bytes for remarkName to set.
       * @return This builder for chaining.
       */
      public Builder setRemarkNameBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRemarkNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *申请状态
       * </pre>
       *
       * <code>uint32 status = 5;</code>
       * @return The status.
       */
      @java.lang.Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       *申请状态
       * </pre>
       *
       * <code>uint32 status = 5;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       *申请状态
       * </pre>
       *
       * <code>uint32 status = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <pre>
       *添加时间
       * </pre>
       *
       * <code>sint64 add_time = 6;</code>
       * @return The addTime.
       */
      @java.lang.Override
      public long getAddTime() {
        return instance.getAddTime();
      }
      /**
       * <pre>
       *添加时间
       * </pre>
       *
       * <code>sint64 add_time = 6;</code>
       * @param value The addTime to set.
       * @return This builder for chaining.
       */
      public Builder setAddTime(long value) {
        copyOnWrite();
        instance.setAddTime(value);
        return this;
      }
      /**
       * <pre>
       *添加时间
       * </pre>
       *
       * <code>sint64 add_time = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAddTime() {
        copyOnWrite();
        instance.clearAddTime();
        return this;
      }

      /**
       * <pre>
       *昵称
       * </pre>
       *
       * <code>string nick_name = 7;</code>
       * @return The nickName.
       */
      @java.lang.Override
      public java.lang.String getNickName() {
        return instance.getNickName();
      }
      /**
       * <pre>
       *昵称
       * </pre>
       *
       * <code>string nick_name = 7;</code>
       * @return The bytes for nickName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
      getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      /**
       * <pre>
       *昵称
       * </pre>
       *
       * <code>string nick_name = 7;</code>
       * @param value The nickName to set.
       * @return This builder for chaining.
       */
      public Builder setNickName(
              java.lang.String value) {
        copyOnWrite();
        instance.setNickName(value);
        return this;
      }
      /**
       * <pre>
       *昵称
       * </pre>
       *
       * <code>string nick_name = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      /**
       * <pre>
       *昵称
       * </pre>
       *
       * <code>string nick_name = 7;</code>
       * @param value The bytes for nickName to set.
       * @return This builder for chaining.
       */
      public Builder setNickNameBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      /**
       * <code>string guest_account = 8;</code>
       * @return The guestAccount.
       */
      @java.lang.Override
      public java.lang.String getGuestAccount() {
        return instance.getGuestAccount();
      }
      /**
       * <code>string guest_account = 8;</code>
       * @return The bytes for guestAccount.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
      getGuestAccountBytes() {
        return instance.getGuestAccountBytes();
      }
      /**
       * <code>string guest_account = 8;</code>
       * @param value The guestAccount to set.
       * @return This builder for chaining.
       */
      public Builder setGuestAccount(
              java.lang.String value) {
        copyOnWrite();
        instance.setGuestAccount(value);
        return this;
      }
      /**
       * <code>string guest_account = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuestAccount() {
        copyOnWrite();
        instance.clearGuestAccount();
        return this;
      }
      /**
       * <code>string guest_account = 8;</code>
       * @param value The bytes for guestAccount to set.
       * @return This builder for chaining.
       */
      public Builder setGuestAccountBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuestAccountBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GuestListRes.GuestRow)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.ixretro.lib_grpcapi.GuestListRes.GuestRow();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
                  "uid_",
                  "image_",
                  "permission_",
                  "remarkName_",
                  "status_",
                  "addTime_",
                  "nickName_",
                  "guestAccount_",
          };
          java.lang.String info =
                  "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003" +
                          "\u0003\u0004\u0208\u0005\u000b\u0006\u0010\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.ixretro.lib_grpcapi.GuestListRes.GuestRow> parser = PARSER;
          if (parser == null) {
            synchronized (com.ixretro.lib_grpcapi.GuestListRes.GuestRow.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.GuestListRes.GuestRow>(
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


    // @@protoc_insertion_point(class_scope:GuestListRes.GuestRow)
    private static final com.ixretro.lib_grpcapi.GuestListRes.GuestRow DEFAULT_INSTANCE;
    static {
      GuestRow defaultInstance = new GuestRow();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              GuestRow.class, defaultInstance);
    }

    public static com.ixretro.lib_grpcapi.GuestListRes.GuestRow getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GuestRow> PARSER;

    public static com.google.protobuf.Parser<GuestRow> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int GUEST_MAX_FIELD_NUMBER = 1;
  private int guestMax_;
  /**
   * <pre>
   *最大申请人数
   * </pre>
   *
   * <code>uint32 guest_max = 1;</code>
   * @return The guestMax.
   */
  @java.lang.Override
  public int getGuestMax() {
    return guestMax_;
  }
  /**
   * <pre>
   *最大申请人数
   * </pre>
   *
   * <code>uint32 guest_max = 1;</code>
   * @param value The guestMax to set.
   */
  private void setGuestMax(int value) {

    guestMax_ = value;
  }
  /**
   * <pre>
   *最大申请人数
   * </pre>
   *
   * <code>uint32 guest_max = 1;</code>
   */
  private void clearGuestMax() {

    guestMax_ = 0;
  }

  public static final int GUEST_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<GuestRow> guestList_;
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  @java.lang.Override
  public java.util.List<GuestRow> getGuestListList() {
    return guestList_;
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  public java.util.List<? extends GuestRowOrBuilder>
  getGuestListOrBuilderList() {
    return guestList_;
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  @java.lang.Override
  public int getGuestListCount() {
    return guestList_.size();
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  @java.lang.Override
  public GuestRow getGuestList(int index) {
    return guestList_.get(index);
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  public GuestRowOrBuilder getGuestListOrBuilder(
          int index) {
    return guestList_.get(index);
  }
  private void ensureGuestListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<GuestRow> tmp = guestList_;
    if (!tmp.isModifiable()) {
      guestList_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  private void setGuestList(
          int index, GuestRow value) {
    value.getClass();
    ensureGuestListIsMutable();
    guestList_.set(index, value);
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  private void addGuestList(GuestRow value) {
    value.getClass();
    ensureGuestListIsMutable();
    guestList_.add(value);
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  private void addGuestList(
          int index, GuestRow value) {
    value.getClass();
    ensureGuestListIsMutable();
    guestList_.add(index, value);
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  private void addAllGuestList(
          java.lang.Iterable<? extends GuestRow> values) {
    ensureGuestListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
            values, guestList_);
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  private void clearGuestList() {
    guestList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  private void removeGuestList(int index) {
    ensureGuestListIsMutable();
    guestList_.remove(index);
  }

  public static GuestListRes parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GuestListRes parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GuestListRes parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GuestListRes parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GuestListRes parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GuestListRes parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GuestListRes parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GuestListRes parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GuestListRes parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GuestListRes parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GuestListRes parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GuestListRes parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GuestListRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GuestListRes}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  GuestListRes, Builder> implements
          // @@protoc_insertion_point(builder_implements:GuestListRes)
          GuestListResOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.GuestListRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *最大申请人数
     * </pre>
     *
     * <code>uint32 guest_max = 1;</code>
     * @return The guestMax.
     */
    @java.lang.Override
    public int getGuestMax() {
      return instance.getGuestMax();
    }
    /**
     * <pre>
     *最大申请人数
     * </pre>
     *
     * <code>uint32 guest_max = 1;</code>
     * @param value The guestMax to set.
     * @return This builder for chaining.
     */
    public Builder setGuestMax(int value) {
      copyOnWrite();
      instance.setGuestMax(value);
      return this;
    }
    /**
     * <pre>
     *最大申请人数
     * </pre>
     *
     * <code>uint32 guest_max = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearGuestMax() {
      copyOnWrite();
      instance.clearGuestMax();
      return this;
    }

    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    @java.lang.Override
    public java.util.List<GuestRow> getGuestListList() {
      return java.util.Collections.unmodifiableList(
              instance.getGuestListList());
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    @java.lang.Override
    public int getGuestListCount() {
      return instance.getGuestListCount();
    }/**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    @java.lang.Override
    public GuestRow getGuestList(int index) {
      return instance.getGuestList(index);
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder setGuestList(
            int index, GuestRow value) {
      copyOnWrite();
      instance.setGuestList(index, value);
      return this;
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder setGuestList(
            int index, GuestRow.Builder builderForValue) {
      copyOnWrite();
      instance.setGuestList(index,
              builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder addGuestList(GuestRow value) {
      copyOnWrite();
      instance.addGuestList(value);
      return this;
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder addGuestList(
            int index, GuestRow value) {
      copyOnWrite();
      instance.addGuestList(index, value);
      return this;
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder addGuestList(
            GuestRow.Builder builderForValue) {
      copyOnWrite();
      instance.addGuestList(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder addGuestList(
            int index, GuestRow.Builder builderForValue) {
      copyOnWrite();
      instance.addGuestList(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder addAllGuestList(
            java.lang.Iterable<? extends GuestRow> values) {
      copyOnWrite();
      instance.addAllGuestList(values);
      return this;
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder clearGuestList() {
      copyOnWrite();
      instance.clearGuestList();
      return this;
    }
    /**
     * <pre>
     * row
     * </pre>
     *
     * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
     */
    public Builder removeGuestList(int index) {
      copyOnWrite();
      instance.removeGuestList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GuestListRes)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GuestListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
                "guestMax_",
                "guestList_",
                GuestRow.class,
        };
        java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002" +
                        "\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ixretro.lib_grpcapi.GuestListRes> parser = PARSER;
        if (parser == null) {
          synchronized (com.ixretro.lib_grpcapi.GuestListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.GuestListRes>(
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



  // @@protoc_insertion_point(class_scope:GuestListRes)
  private static final com.ixretro.lib_grpcapi.GuestListRes DEFAULT_INSTANCE;
  static {
    GuestListRes defaultInstance = new GuestListRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            GuestListRes.class, defaultInstance);
  }

  public static com.ixretro.lib_grpcapi.GuestListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GuestListRes> PARSER;

  public static com.google.protobuf.Parser<GuestListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
