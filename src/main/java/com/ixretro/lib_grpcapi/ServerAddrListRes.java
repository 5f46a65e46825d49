package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Protobuf type {@code ServerAddrListRes}
 */
public  final class ServerAddrListRes extends
    GeneratedMessageLite<
        ServerAddrListRes, ServerAddrListRes.Builder> implements
        ServerAddrListResOrBuilder {
  private ServerAddrListRes() {
    list_ = emptyProtobufList();
    tokenSrc_ = "";
    tokenChecksumSrc_ = "";
    tokenDest_ = "";
    tokenChecksumDest_ = "";
  }
  public static final int LIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ServerAddrRow> list_;
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  @Override
  public java.util.List<ServerAddrRow> getListList() {
    return list_;
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  public java.util.List<? extends ServerAddrRowOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  @Override
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  @Override
  public ServerAddrRow getList(int index) {
    return list_.get(index);
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  public  ServerAddrRowOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
      }
    }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  private void setList(
      int index, ServerAddrRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  private void addList(ServerAddrRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  private void addList(
      int index, ServerAddrRow value) {
    value.getClass();
  ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  private void addAllList(
      Iterable<? extends ServerAddrRow> values) {
    ensureListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  private void clearList() {
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ServerAddrRow list = 1;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static final int SESSION_ID_FIELD_NUMBER = 2;
  private long sessionId_;
  /**
   * <code>uint64 sessionId = 2;</code>
   */
  @Override
  public long getSessionId() {
    return sessionId_;
  }
  /**
   * <code>uint64 sessionId = 2;</code>
   */
  private void setSessionId(long value) {

    sessionId_ = value;
  }
  /**
   * <code>uint64 sessionId = 2;</code>
   */
  private void clearSessionId() {

    sessionId_ = 0L;
  }

  public static final int TRANS_MODE_FIELD_NUMBER = 3;
  private int transMode_;
  /**
   * <code>uint32 transMode = 3;</code>
   */
  @Override
  public int getTransMode() {
    return transMode_;
  }
  /**
   * <code>uint32 transMode = 3;</code>
   */
  private void setTransMode(int value) {

    transMode_ = value;
  }
  /**
   * <code>uint32 transMode = 3;</code>
   */
  private void clearTransMode() {

    transMode_ = 0;
  }

  public static final int CHANNEL_NO_FIELD_NUMBER = 4;
  private int channelNo_;
  /**
   * <code>uint32 channelNo = 4;</code>
   */
  @Override
  public int getChannelNo() {
    return channelNo_;
  }
  /**
   * <code>uint32 channelNo = 4;</code>
   */
  private void setChannelNo(int value) {

    channelNo_ = value;
  }
  /**
   * <code>uint32 channelNo = 4;</code>
   */
  private void clearChannelNo() {

    channelNo_ = 0;
  }

  public static final int TOKEN_SRC_FIELD_NUMBER = 5;
  private String tokenSrc_;
  /**
   * <code>string tokenSrc = 5;</code>
   */
  @Override
  public String getTokenSrc() {
    return tokenSrc_;
  }
  /**
   * <code>string tokenSrc = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTokenSrcBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tokenSrc_);
  }
  /**
   * <code>string tokenSrc = 5;</code>
   */
  private void setTokenSrc(
      String value) {
    value.getClass();
  
    tokenSrc_ = value;
  }
  /**
   * <code>string tokenSrc = 5;</code>
   */
  private void clearTokenSrc() {
    
    tokenSrc_ = getDefaultInstance().getTokenSrc();
  }
  /**
   * <code>string tokenSrc = 5;</code>
   */
  private void setTokenSrcBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tokenSrc_ = value.toStringUtf8();
    
  }

  public static final int TOKEN_CHECKSUM_SRC_FIELD_NUMBER = 6;
  private String tokenChecksumSrc_;
  /**
   * <code>string tokenChecksumSrc = 6;</code>
   */
  @Override
  public String getTokenChecksumSrc() {
    return tokenChecksumSrc_;
  }
  /**
   * <code>string tokenChecksumSrc = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTokenChecksumSrcBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tokenChecksumSrc_);
  }
  /**
   * <code>string tokenChecksumSrc = 6;</code>
   */
  private void setTokenChecksumSrc(
      String value) {
    value.getClass();
  
    tokenChecksumSrc_ = value;
  }
  /**
   * <code>string tokenChecksumSrc = 6;</code>
   */
  private void clearTokenChecksumSrc() {
    
    tokenChecksumSrc_ = getDefaultInstance().getTokenChecksumSrc();
  }
  /**
   * <code>string tokenChecksumSrc = 6;</code>
   */
  private void setTokenChecksumSrcBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tokenChecksumSrc_ = value.toStringUtf8();
    
  }

  public static final int TOKEN_DEST_FIELD_NUMBER = 7;
  private String tokenDest_;
  /**
   * <code>string tokenDest = 7;</code>
   */
  @Override
  public String getTokenDest() {
    return tokenDest_;
  }
  /**
   * <code>string tokenDest = 7;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTokenDestBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tokenDest_);
  }
  /**
   * <code>string tokenDest = 7;</code>
   */
  private void setTokenDest(
      String value) {
    value.getClass();
  
    tokenDest_ = value;
  }
  /**
   * <code>string tokenDest = 7;</code>
   */
  private void clearTokenDest() {
    
    tokenDest_ = getDefaultInstance().getTokenDest();
  }
  /**
   * <code>string tokenDest = 7;</code>
   */
  private void setTokenDestBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tokenDest_ = value.toStringUtf8();
    
  }

  public static final int TOKEN_CHECKSUM_DEST_FIELD_NUMBER = 8;
  private String tokenChecksumDest_;
  /**
   * <code>string tokenChecksumDest = 8;</code>
   */
  @Override
  public String getTokenChecksumDest() {
    return tokenChecksumDest_;
  }
  /**
   * <code>string tokenChecksumDest = 8;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTokenChecksumDestBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tokenChecksumDest_);
  }
  /**
   * <code>string tokenChecksumDest = 8;</code>
   */
  private void setTokenChecksumDest(
      String value) {
    value.getClass();
  
    tokenChecksumDest_ = value;
  }
  /**
   * <code>string tokenChecksumDest = 8;</code>
   */
  private void clearTokenChecksumDest() {
    
    tokenChecksumDest_ = getDefaultInstance().getTokenChecksumDest();
  }
  /**
   * <code>string tokenChecksumDest = 8;</code>
   */
  private void setTokenChecksumDestBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tokenChecksumDest_ = value.toStringUtf8();
    
  }

  public static final int EXPIRE_SECONDS_FIELD_NUMBER = 9;
  private long expireSeconds_;
  /**
   * <code>sint64 expireSeconds = 9;</code>
   */
  @Override
  public long getExpireSeconds() {
    return expireSeconds_;
  }
  /**
   * <code>sint64 expireSeconds = 9;</code>
   */
  private void setExpireSeconds(long value) {

    expireSeconds_ = value;
  }
  /**
   * <code>sint64 expireSeconds = 9;</code>
   */
  private void clearExpireSeconds() {

    expireSeconds_ = 0L;
  }

  public static final int UID_FIELD_NUMBER = 10;
  private long uid_;
  /**
   * <code>uint64 uid = 10;</code>
   */
  @Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>uint64 uid = 10;</code>
   */
  private void setUid(long value) {

    uid_ = value;
  }
  /**
   * <code>uint64 uid = 10;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int DID_FIELD_NUMBER = 11;
  private long did_;
  /**
   * <code>uint64 did = 11;</code>
   */
  @Override
  public long getDid() {
    return did_;
  }
  /**
   * <code>uint64 did = 11;</code>
   */
  private void setDid(long value) {

    did_ = value;
  }
  /**
   * <code>uint64 did = 11;</code>
   */
  private void clearDid() {

    did_ = 0L;
  }

  public static final int LOGIN_ID_FIELD_NUMBER = 12;
  private long loginId_;
  /**
   * <code>uint64 loginId = 12;</code>
   */
  @Override
  public long getLoginId() {
    return loginId_;
  }
  /**
   * <code>uint64 loginId = 12;</code>
   */
  private void setLoginId(long value) {

    loginId_ = value;
  }
  /**
   * <code>uint64 loginId = 12;</code>
   */
  private void clearLoginId() {

    loginId_ = 0L;
  }

  public static ServerAddrListRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerAddrListRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerAddrListRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerAddrListRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerAddrListRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerAddrListRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerAddrListRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerAddrListRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerAddrListRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ServerAddrListRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerAddrListRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerAddrListRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServerAddrListRes prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ServerAddrListRes}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ServerAddrListRes, Builder> implements
      ServerAddrListResOrBuilder {
    // Construct using ServerAddrListRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    @Override
    public java.util.List<ServerAddrRow> getListList() {
      return java.util.Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    @Override
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    @Override
    public ServerAddrRow getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder setList(
        int index, ServerAddrRow value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder setList(
        int index, ServerAddrRow.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder addList(ServerAddrRow value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder addList(
        int index, ServerAddrRow value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder addList(
        ServerAddrRow.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder addList(
        int index, ServerAddrRow.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder addAllList(
        Iterable<? extends ServerAddrRow> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .ServerAddrRow list = 1;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    /**
     * <code>uint64 sessionId = 2;</code>
     */
    @Override
    public long getSessionId() {
      return instance.getSessionId();
    }
    /**
     * <code>uint64 sessionId = 2;</code>
     */
    public Builder setSessionId(long value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    /**
     * <code>uint64 sessionId = 2;</code>
     */
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }

    /**
     * <code>uint32 transMode = 3;</code>
     */
    @Override
    public int getTransMode() {
      return instance.getTransMode();
    }
    /**
     * <code>uint32 transMode = 3;</code>
     */
    public Builder setTransMode(int value) {
      copyOnWrite();
      instance.setTransMode(value);
      return this;
    }
    /**
     * <code>uint32 transMode = 3;</code>
     */
    public Builder clearTransMode() {
      copyOnWrite();
      instance.clearTransMode();
      return this;
    }

    /**
     * <code>uint32 channelNo = 4;</code>
     */
    @Override
    public int getChannelNo() {
      return instance.getChannelNo();
    }
    /**
     * <code>uint32 channelNo = 4;</code>
     */
    public Builder setChannelNo(int value) {
      copyOnWrite();
      instance.setChannelNo(value);
      return this;
    }
    /**
     * <code>uint32 channelNo = 4;</code>
     */
    public Builder clearChannelNo() {
      copyOnWrite();
      instance.clearChannelNo();
      return this;
    }

    /**
     * <code>string tokenSrc = 5;</code>
     */
    @Override
    public String getTokenSrc() {
      return instance.getTokenSrc();
    }
    /**
     * <code>string tokenSrc = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenSrcBytes() {
      return instance.getTokenSrcBytes();
    }
    /**
     * <code>string tokenSrc = 5;</code>
     */
    public Builder setTokenSrc(
        String value) {
      copyOnWrite();
      instance.setTokenSrc(value);
      return this;
    }
    /**
     * <code>string tokenSrc = 5;</code>
     */
    public Builder clearTokenSrc() {
      copyOnWrite();
      instance.clearTokenSrc();
      return this;
    }
    /**
     * <code>string tokenSrc = 5;</code>
     */
    public Builder setTokenSrcBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenSrcBytes(value);
      return this;
    }

    /**
     * <code>string tokenChecksumSrc = 6;</code>
     */
    @Override
    public String getTokenChecksumSrc() {
      return instance.getTokenChecksumSrc();
    }
    /**
     * <code>string tokenChecksumSrc = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenChecksumSrcBytes() {
      return instance.getTokenChecksumSrcBytes();
    }
    /**
     * <code>string tokenChecksumSrc = 6;</code>
     */
    public Builder setTokenChecksumSrc(
        String value) {
      copyOnWrite();
      instance.setTokenChecksumSrc(value);
      return this;
    }
    /**
     * <code>string tokenChecksumSrc = 6;</code>
     */
    public Builder clearTokenChecksumSrc() {
      copyOnWrite();
      instance.clearTokenChecksumSrc();
      return this;
    }
    /**
     * <code>string tokenChecksumSrc = 6;</code>
     */
    public Builder setTokenChecksumSrcBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenChecksumSrcBytes(value);
      return this;
    }

    /**
     * <code>string tokenDest = 7;</code>
     */
    @Override
    public String getTokenDest() {
      return instance.getTokenDest();
    }
    /**
     * <code>string tokenDest = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenDestBytes() {
      return instance.getTokenDestBytes();
    }
    /**
     * <code>string tokenDest = 7;</code>
     */
    public Builder setTokenDest(
        String value) {
      copyOnWrite();
      instance.setTokenDest(value);
      return this;
    }
    /**
     * <code>string tokenDest = 7;</code>
     */
    public Builder clearTokenDest() {
      copyOnWrite();
      instance.clearTokenDest();
      return this;
    }
    /**
     * <code>string tokenDest = 7;</code>
     */
    public Builder setTokenDestBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenDestBytes(value);
      return this;
    }

    /**
     * <code>string tokenChecksumDest = 8;</code>
     */
    @Override
    public String getTokenChecksumDest() {
      return instance.getTokenChecksumDest();
    }
    /**
     * <code>string tokenChecksumDest = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenChecksumDestBytes() {
      return instance.getTokenChecksumDestBytes();
    }
    /**
     * <code>string tokenChecksumDest = 8;</code>
     */
    public Builder setTokenChecksumDest(
        String value) {
      copyOnWrite();
      instance.setTokenChecksumDest(value);
      return this;
    }
    /**
     * <code>string tokenChecksumDest = 8;</code>
     */
    public Builder clearTokenChecksumDest() {
      copyOnWrite();
      instance.clearTokenChecksumDest();
      return this;
    }
    /**
     * <code>string tokenChecksumDest = 8;</code>
     */
    public Builder setTokenChecksumDestBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenChecksumDestBytes(value);
      return this;
    }

    /**
     * <code>sint64 expireSeconds = 9;</code>
     */
    @Override
    public long getExpireSeconds() {
      return instance.getExpireSeconds();
    }
    /**
     * <code>sint64 expireSeconds = 9;</code>
     */
    public Builder setExpireSeconds(long value) {
      copyOnWrite();
      instance.setExpireSeconds(value);
      return this;
    }
    /**
     * <code>sint64 expireSeconds = 9;</code>
     */
    public Builder clearExpireSeconds() {
      copyOnWrite();
      instance.clearExpireSeconds();
      return this;
    }

    /**
     * <code>uint64 uid = 10;</code>
     */
    @Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>uint64 uid = 10;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>uint64 uid = 10;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>uint64 did = 11;</code>
     */
    @Override
    public long getDid() {
      return instance.getDid();
    }
    /**
     * <code>uint64 did = 11;</code>
     */
    public Builder setDid(long value) {
      copyOnWrite();
      instance.setDid(value);
      return this;
    }
    /**
     * <code>uint64 did = 11;</code>
     */
    public Builder clearDid() {
      copyOnWrite();
      instance.clearDid();
      return this;
    }

    /**
     * <code>uint64 loginId = 12;</code>
     */
    @Override
    public long getLoginId() {
      return instance.getLoginId();
    }
    /**
     * <code>uint64 loginId = 12;</code>
     */
    public Builder setLoginId(long value) {
      copyOnWrite();
      instance.setLoginId(value);
      return this;
    }
    /**
     * <code>uint64 loginId = 12;</code>
     */
    public Builder clearLoginId() {
      copyOnWrite();
      instance.clearLoginId();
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
        return new ServerAddrListRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "list_",
            ServerAddrRow.class,
            "sessionId_",
            "transMode_",
            "channelNo_",
            "tokenSrc_",
            "tokenChecksumSrc_",
            "tokenDest_",
            "tokenChecksumDest_",
            "expireSeconds_",
            "uid_",
            "did_",
            "loginId_",
          };
          String info =
              "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0001\u0000\u0001\u001b\u0002"
              + "\u0003\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t"
              + "\u0010\n\u0003\u000b\u0003\f\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ServerAddrListRes> parser = PARSER;
        if (parser == null) {
          synchronized (ServerAddrListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ServerAddrListRes>(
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


  private static final ServerAddrListRes DEFAULT_INSTANCE;
  static {
    ServerAddrListRes defaultInstance = new ServerAddrListRes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ServerAddrListRes.class, defaultInstance);
  }

  public static ServerAddrListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ServerAddrListRes> PARSER;

  public static com.google.protobuf.Parser<ServerAddrListRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
